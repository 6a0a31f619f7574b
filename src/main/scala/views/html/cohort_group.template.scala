/*
 * Builds a single, mostly fixed HTML page for the longitudinal patient-record demo. The only input
 * is a list of tab positions to show. apply writes the page as a sequence of raw markup pieces,
 * with asset URLs and the tab list spliced in between them. render, f and the object at the bottom
 * all lead back to apply. In the browser, the head loads stylesheets and scripts and sets a
 * page-level visibleTabs variable. A script placed right after the tab row then hides every tab
 * whose position is not in that list. The patient and document lists, the analysis panels, the
 * filter panel and the candidate modal are static markup that never depends on the argument.
 */
package views.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import controllers._

/**
 * Outer wrapper with no members besides the nested scope object. Callers reach the template
 * through the object declared at the end of the file, as views.html.cohort_group, rather than
 * through this path.
 */
object cohort_group_Scope0 {

/**
 * Inner wrapper that only encloses the template class and adds no members of its own.
 */
object cohort_group_Scope1 {

/**
 * A one-argument template that produces HTML. BaseScalaTemplate supplies _display_ and the
 * HtmlFormat used for raw text and escaping. Template1 fixes the argument and result types that
 * render must match. The class keeps no fields, so the one shared instance below can render any
 * number of pages, even at the same time.
 */
class cohort_group extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[java.util.List[Integer],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Produces the whole page for one list of tab positions. The tab-hiding script calls includes on
   * visibleTabs with each tab's zero-based position in document order: 0 Medical Text Analytics, 1
   * Patient Record Analysis, 2 Similar Patient Records, 3 State Function, 4 Cohort Group. For
   * example, if visibleTabs holds 1 and 4 in the browser, only Patient Record Analysis and Cohort
   * Group stay visible, and the other three get display none. The Patient Record Analysis span
   * carries active-tab in the markup whether or not it ends up hidden.
   */
  def apply(visibleTabs: java.util.List[Integer]):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ turns the Seq of pieces into one HtmlFormat value. format.raw pieces go out
    // exactly as written. Values wrapped in _display_ are converted by the HTML format rather than
    // copied verbatim. Asset links go through routes.Assets.versioned, Play's reverse router, so
    // the href and src attributes hold router-built URLs instead of hard-coded paths.
    _display_ {
      {


// Order in this markup matters. The script that sets visibleTabs sits in the head, so the variable
// exists before the body script reads it. The tab filter script sits right after the tab row
// because querySelectorAll only sees elements that are already parsed; if it is moved above the
// row, nothing gets hidden. Its braces are split into separate raw pieces, but the text joins back
// into one valid function. When editing that script, keep each brace inside a raw piece rather
// than free Scala code. The summarization period defaults to 12, and maxlength 2 caps typed input
// at two characters.
Seq[Any](format.raw("""
"""),format.raw("""<!DOCTYPE html>

<html lang="en">

    <head>
        <meta charset="utf-8" />
        <meta name="viewport" content="width=device-width, initial-scale=1" />
        <title>Cohort Group Demo</title>

        <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.11.3/jquery.min.js"></script>
        <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("brat/static/style-vis.css")),format.raw("""'/>
        <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("stylesheets/cohort_group.css")),format.raw("""' />
        <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("brat/client/lib/head.load.min.js")),format.raw("""'></script>
        <script src='"""),_display_(routes.Assets.versioned("javascripts/nhpup_1.1.js")),format.raw("""' type="text/javascript"></script>
        <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
        <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("javascripts/cohort_group.js")),format.raw("""'></script>
        <script>
                let visibleTabs="""),_display_(visibleTabs),format.raw(""";
        </script>

    </head>

    <body id="patient-record">

        <nav class="navbar navbar-default">
            <div class="container">
                    <!-- Brand and toggle get grouped for better mobile display -->
                <div class="navbar-header">
                    <button type="button" class="navbar-toggle collapsed" data-toggle="collapse" data-target="#bs-example-navbar-collapse-1" aria-expanded="false">
                        <span class="sr-only">Toggle Navigation</span>
                        <span class="icon-bar"></span>
                        <span class="icon-bar"></span>
                        <span class="icon-bar"></span>
                    </button>

                    <img class="navbar-brand"  src='"""),_display_(routes.Assets.versioned("images/logo-combi.png")),format.raw("""'/>

                    <a href="/" class="hidden-switch glyphicon glyphicon-home"></a>
                </div>
                <span class="demo-title">Longitudinal Patient Record Analysis</span>
            </div><!-- /.container-fluid -->
        </nav>

        <div class="container">
            <div class="row demo-select">
                <span class=" demo-tab demo-tab-ta btn">Medical Text Analytics</span>
                <span class="active-tab demo-tab-pra demo-tab btn">Patient Record Analysis</span>
                <span class="demo-tab demo-tab-sp btn">Similar Patient Records</span>
                <span class="demo-tab demo-tab-sf btn">State Function</span>
                <span class="demo-tab demo-tab-cg btn">Cohort Group</span>
            </div>
        </div>
        <script>
                document.querySelectorAll(".demo-tab").forEach(function(el,index)"""),format.raw("""{"""),format.raw("""
                    """),format.raw("""if(!visibleTabs.includes(index))"""),format.raw("""{"""),format.raw("""
                        """),format.raw("""el.style.display="none";
                    """),format.raw("""}"""),format.raw("""
                """),format.raw("""}"""),format.raw(""")
        </script>

        <div class="container analysis-body" >

            <div class="row">

                <div class="col-md-2 patient-list">
                    <h3>Patient list</h3>
                    <p class="description">Please select a patient name here</p>
                    <div class="list-container">
                        <ul>
                            <li class="patient-name">John</li>
                            <li class="patient-name">Louis</li>
                            <li class="patient-name">Josef</li>
                            <li class="patient-name">Leonard</li>
                        </ul>
                    </div>
                </div>
                <div class="col-md-2 document-list">
                    <h3>Document List</h3>
                    <p class="description">Please select a document here</p>
                    <div class="list-container">
                        <ul>
                            <li class="document-title">doc1</li>
                            <li class="document-title">doc2</li>
                            <li class="document-title">doc3</li>
                            <li class="document-title">doc4</li>
                        </ul>
                    </div>

                </div>

                <div class="col-md-4 document-analytics">
                    <h3>Document Analytics</h3>
                    <p class="description">
                        Here you will see the analytics of the selected document
                    </p>
                    <div id="document-analytics-placeholder">
                        <p id="candidates"></p>
                    </div>
                    <div id="status"></div>

                </div>
                <div class="col-md-4 document-summarization">
                    <h3>Summarization</h3>
                    <p class="description">
                        Here is the summarization of the documents given the period
                    </p>
                    <div class="summarization-body"></div>
                    <div class="control-panel">
                        <label>Period
                            <input id="summarization-period" type="text" maxlength="2" value="12"> Months
                        </label>
                        <span id="summarization-submit" class="btn btn-primary">Submit</span>
                    </div>
                </div>


            </div>



        </div>
        <div id="filters">
            <div id="filter-panel-switch">
                <span class="slideIn glyphicon glyphicon-triangle-right"></span>
                <span class="slideOut glyphicon glyphicon-triangle-left" style="display: none"></span>
            </div>
            <div id="switch">
                <span class="vis-option">demo</span><span class="vis-option">tbase</span><span class="vis-slider"></span>
            </div>
            <div id="ner-filter" class="filter-group folded">
                <h4 class="inline-title">Named Entity Recognition</h4>
                <div class="inline-classifier" id="ner-classifier">
                    <label> Classifier
                        <select>
                            <option value="crf">crf</option>
                            <option value="lstm" disabled>lstm</option>
                        </select>
                    </label>
                </div>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display:none" class="glyphicon glyphicon-chevron-up" hidden></span>
                </div>
                <br>
                <label class="check-all"> Check all
                    <input type="checkbox" name="ner-filter-check-all" value="0">
                </label>
                <label class="check-gscl"> gscl only
                    <input type="checkbox" name="ner-filter-check-gscl" value="0">
                </label>
                <ul>
                    <li>
                        <label>Option 0
                            <input type="checkbox" name="ner-filter" value="0">
                        </label>
                    </li>
                    <li>
                        <label>Option 1
                            <input type="checkbox" name="ner-filter" value="1">
                        </label>
                    </li>
                    <li>
                        <label>Option 2
                            <input type="checkbox" name="ner-filter" value="2">
                        </label>
                    </li>
                    <li>
                        <label>Option 3
                            <input type="checkbox" name="ner-filter" value="3">
                        </label>
                    </li>
                    <li>
                        <label>Option 4
                            <input type="checkbox" name="ner-filter" value="4">
                        </label>
                    </li>
                    <li>
                        <label>Option 5
                            <input type="checkbox" name="ner-filter" value="5">
                        </label>
                    </li>
                    <li>
                        <label>Option 6
                            <input type="checkbox" name="ner-filter" value="6">
                        </label>
                    </li>
                    <li>
                        <label>Option 7
                            <input type="checkbox" name="ner-filter" value="7">
                        </label>
                    </li>
                    <li>
                        <label>Option 8
                            <input type="checkbox" name="ner-filter" value="8">
                        </label>
                    </li>
                    <li>
                        <label>Option 9
                            <input type="checkbox" name="ner-filter" value="9">
                        </label>
                    </li>


                </ul>
            </div>

            <div id="nd-filter" class="filter-group folded">
                <h4 class="inline-title">Negation Detection</h4>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display:none" class="glyphicon glyphicon-chevron-up" hidden></span>
                </div>
                <ul>
                    <li>
                        <label>
                            <input type="checkbox" name="nd-filter" value="Medical_condition" checked>
                            Medical_condition
                        </label>
                    </li>
                </ul>

            </div>
            <div id="cn-filter" class="filter-group folded">
                <h4 class="inline-title">Concept Normalization</h4>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display:none" class="glyphicon glyphicon-chevron-up" hidden></span>
                </div>
                <ul>
                    <li>
                        <label>
                            <input type="checkbox" name="cn-filter" value="candidate" checked>
                            candidate search
                        </label>
                    </li>
                    <li>
                        <label>
                            <input type="checkbox" name="cn-filter" value="wsd" checked>
                            wsd
                        </label>
                    </li>
                </ul>
            </div>
            <div id="re-filter" class="filter-group folded">
                <h4 class="inline-title">Relation Extraction</h4>
                <div class="inline-classifier" id="re-classifier">

                    <label>Classifier
                        <select>
                            <option value="svm">svm</option>
                            <option value="cnn" disabled>cnn</option>
                        </select>
                    </label>
                </div>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display:none" class="glyphicon glyphicon-chevron-up"></span>
                </div>
                <br>
                <label  class="check-all"> Check all
                    <input type="checkbox" name="re-filter-check-all" value="0">
                </label>
                <label class="check-gscl"> gscl only
                    <input type="checkbox" name="ner-filter-check-gscl" value="0">
                </label>

                <ul>
                    <li>
                        <label>Option 0
                            <input type="checkbox" name="re-filter" value="0">
                        </label>
                    </li>
                    <li>
                        <label>Option 1
                            <input type="checkbox" name="re-filter" value="1">
                        </label>
                    </li>
                    <li>
                        <label>Option 2
                            <input type="checkbox" name="re-filter" value="2">
                        </label>
                    </li>
                    <li>
                        <label>Option 3
                            <input type="checkbox" name="re-filter" value="3">
                        </label>
                    </li>
                    <li>
                        <label>Option 4
                            <input type="checkbox" name="re-filter" value="4">
                        </label>
                    </li>
                    <li>
                        <label>Option 5
                            <input type="checkbox" name="re-filter" value="5">
                        </label>
                    </li>
                    <li>
                        <label>Option 6
                            <input type="checkbox" name="re-filter" value="6">
                        </label>
                    </li>
                    <li>
                        <label>Option 7
                            <input type="checkbox" name="re-filter" value="7">
                        </label>
                    </li>
                    <li>
                        <label>Option 8
                            <input type="checkbox" name="re-filter" value="8">
                        </label>
                    </li>
                    <li>
                        <label>Option 9
                            <input type="checkbox" name="re-filter" value="9">
                        </label>
                    </li>

                </ul>
            </div>

        </div>
        <div id="umls-candidate-holder">
            <div class="candidate-modal">
                <span class="glyphicon glyphicon-remove candidate-modal-close"></span>
                <h3 class="candidate-modal-title">UMLS Candidates</h3>
                <div class="candidate-modal-body">
                    <div class="panel-group" id="candidates-accordion"></div>
                </div>
            </div>

        </div>

        <footer>
            <div>
                <img class="bmwi-logo" src='"""),_display_(routes.Assets.versioned("images/bmwi_400.png")),format.raw("""'>
            </div>
        </footer>
    </body>
</html>"""))
      }
    }
  }

  // Entry point required by Template1. It simply forwards to apply, so render and apply give the
  // same page for the same list.
  def render(visibleTabs:java.util.List[Integer]): play.twirl.api.HtmlFormat.Appendable = apply(visibleTabs)

  // Returns the template as a plain function value for code that takes a renderer as an argument.
  // Each call of the function still goes through apply.
  def f:((java.util.List[Integer]) => play.twirl.api.HtmlFormat.Appendable) = (visibleTabs) => apply(visibleTabs)

  // Returns this instance typed as its own singleton type. Callers can hold the exact object
  // rather than a value widened to the Template1 interface.
  def ref: this.type = this

}


}
}

/**
 * The shared instance used to render the page, for example cohort_group(tabs) or
 * cohort_group.render(tabs). It adds nothing to the class, so all output comes from apply.
 */
object cohort_group extends cohort_group_Scope0.cohort_group_Scope1.cohort_group
