/*
 * Renders the State Function demo page as one HTML document for a Play application, driven by a
 * single list of tab positions. The two nested scope objects bring routes and the Assets helpers
 * into view of the template class, and the top-level object at the end is the instance callers
 * use. Inside apply, a fixed run of raw markup is interleaved with a few dynamic pieces. Those
 * pieces are versioned asset URLs and the caller's list, which lands in an inline script variable.
 * A later inline script reads that variable to hide tab buttons, and the page script loads last,
 * at the end of the body.
 */
package views.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format

/**
 * The imports here bring controllers.routes and the Assets helpers into scope for the page body.
 * The versioned asset URLs depend on them.
 */
object state_function_Scope0 {
import controllers.routes
import controllers.Assets._

/**
 * Holds the template class so that its body resolves routes and the Assets helpers through the
 * imports of the enclosing object. The top-level object reaches the class by the full path
 * state_function_Scope0.state_function_Scope1.state_function, so renaming or un-nesting either
 * scope object breaks that reference.
 */
object state_function_Scope1 {

/**
 * A template with one parameter, the list of visible tab indexes. It produces HTML, and text
 * passed through _display_ is HTML-escaped by HtmlFormat unless it is already HTML.
 */
class state_function extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[java.util.List[Integer],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Renders the whole page for one request. visibleTabs holds the zero-based positions of the
   * ".demo-tab" buttons to keep; the inline tab script hides every other tab. Position follows
   * document order: 0 Medical Text Analytics, 1 Patient Record Analysis, 2 Similar Patient
   * Records, 3 State Function, 4 Cohort Group. So a list of 0 and 3 shows only the first and
   * fourth buttons. An empty list hides all five, including the active State Function tab.
   */
  def apply/*1.2*/(visibleTabs:java.util.List[Integer]):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ joins the Seq of fragments, in order, into one HtmlFormat.Appendable. format.raw
    // pieces are emitted verbatim, while the dynamic pieces go through the format. The let
    // declaration in the head must stay above the tab script in the body, because inline scripts
    // run in document order. If the declaration came later, the tab script would fail on the
    // undeclared name and hide nothing. For a list of 1 and 4, forEach visits positions 0 to 4 and
    // hides 0, 2 and 3.
    _display_ {
      {

// The list is written straight into a script block as the value of visibleTabs. The tab script
// calls includes on it, so whatever it renders as must be a script array of numbers. Adding,
// removing or reordering the tab spans changes which index each number selects. Every caller must
// then renumber its list.
Seq[Any](format.raw/*1.34*/("""
"""),format.raw/*3.1*/("""<!DOCTYPE html>

<html lang="en">

    <head>
        <meta charset="utf-8" />
        <meta name="viewport" content="width=device-width, initial-scale=1" />
        <title>State Function Demo</title>
        <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
        <link rel="stylesheet" type="text/css" href='"""),_display_(/*11.55*/routes/*11.61*/.Assets.versioned("brat/static/style-vis.css")),format.raw/*11.108*/("""'/>
        <link rel="stylesheet" type="text/css" href="https://cdnjs.cloudflare.com/ajax/libs/vis/4.20.0/vis.min.css">
        <link rel="stylesheet" type="text/css" href='"""),_display_(/*13.55*/routes/*13.61*/.Assets.versioned("stylesheets/state_function.css")),format.raw/*13.112*/("""' />
        <script type="text/javascript" src='"""),_display_(/*14.47*/routes/*14.53*/.Assets.versioned("brat/client/lib/head.load.min.js")),format.raw/*14.106*/("""'></script>
        <script>
                let visibleTabs="""),_display_(/*16.34*/visibleTabs),format.raw/*16.45*/(""";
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

                    <img class="navbar-brand"  src='"""),_display_(/*34.54*/routes/*34.60*/.Assets.versioned("images/logo-combi.png")),format.raw/*34.102*/("""'/>

                    <a href="/" class="hidden-switch glyphicon glyphicon-home"></a>
                </div>
                <span class="demo-title">State Function</span>
            </div><!-- /.container-fluid -->
        </nav>

        <div class="container">
            <div class="row demo-select">
                <span class=" demo-tab demo-tab-ta btn">Medical Text Analytics</span>
                <span class="demo-tab-pra demo-tab btn">Patient Record Analysis</span>
                <span class="demo-tab demo-tab-sp btn">Similar Patient Records</span>
                <span class="demo-tab active-tab demo-tab-sf btn">State Function</span>
                <span class="demo-tab demo-tab-cg btn">Cohort Group</span>
            </div>
        </div>
        <script>
                document.querySelectorAll(".demo-tab").forEach(function(el,index)"""),format.raw/*55.82*/("""{"""),format.raw/*55.83*/("""
                    """),format.raw/*56.21*/("""if(!visibleTabs.includes(index))"""),format.raw/*56.53*/("""{"""),format.raw/*56.54*/("""
                        """),format.raw/*57.25*/("""el.style.display="none";
                    """),format.raw/*58.21*/("""}"""),format.raw/*58.22*/("""
                """),format.raw/*59.17*/("""}"""),format.raw/*59.18*/(""")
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

                <div class="col-md-6 document-analytics">
                    <h3>Document Analytics</h3>
                    <p class="description">
                        Here you will see the analytics of the selected document
                    </p>
                    <div id="document-analytics-placeholder">
                        <p id="candidates"></p>
                    </div>
                    <div id="status"></div>

                </div>
                <div class="col-md-3 document-state-function">
                    <h3>State Function</h3>
                    <p class="description">
                        You can see the state function of the selected patient
                    </p>
                    <div class="state-function-body"></div>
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
                <img class="bmwi-logo" src='"""),_display_(/*274.46*/routes/*274.52*/.Assets.versioned("images/bmwi_400.png")),format.raw/*274.92*/("""'>
            </div>
        </footer>
        <script type="text/javascript" src='"""),_display_(/*277.46*/routes/*277.52*/.Assets.versioned("javascripts/state_function.js")),format.raw/*277.102*/("""'></script>
    </body>
</html>"""))
      }
    }
  }

  // Same result as apply. This gives callers, including Java code, a named method that takes the
  // java.util.List directly.
  def render(visibleTabs:java.util.List[Integer]): play.twirl.api.HtmlFormat.Appendable = apply(visibleTabs)

  // The same rendering exposed as a function value, for code that expects a function from the list
  // to HTML.
  def f:((java.util.List[Integer]) => play.twirl.api.HtmlFormat.Appendable) = (visibleTabs) => apply(visibleTabs)

  // Returns this instance with its exact singleton type.
  def ref: this.type = this

}

}
}

/**
 * The single shared instance that callers use, for example views.html.state_function.render(tabs).
 * It holds no per-request state; all input arrives through the parameter.
 */
object state_function extends state_function_Scope0.state_function_Scope1.state_function
