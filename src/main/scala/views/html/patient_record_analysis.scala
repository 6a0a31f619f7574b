/*
 * Renders one fixed demo page for longitudinal patient record analysis as HTML, and takes a single
 * input: the list of tab positions to keep visible. The holder objects wrap the template class,
 * and the object at the end extends it as the shared instance, so apply, render and f all end in
 * the same body. That body joins fixed markup, asset URLs from routes.Assets.versioned and the
 * list itself. The list goes into a head script under the name visibleTabs. A script placed after
 * the tab row reads that name and hides each tab whose position is not in the list.
 */
package views.html

import java.util
import controllers.routes
import play.twirl.api._

/**
 * Holds the template class so the top-level object below can extend it under the name the views
 * use.
 */
object patient_record_analysis_Scope0 {

  /**
   * Second holder level; the template class sits inside it and the object at the end reaches it
   * through both holder names.
   */
  object patient_record_analysis_Scope1 {

    /**
     * The template takes one argument, the list of tab positions to show, and yields HTML. Code
     * that calls render, apply or f must pass a java.util.List of Integer and nothing else.
     */
    class patient_record_analysis extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with Template1[java.util.List[Integer],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the whole demo page. visibleTabs is the only value that comes from outside; everything
   * else is fixed markup and asset paths. The list is written into an inline script in the head as
   * the global variable visibleTabs. A later script in the body reads that variable, so the head
   * script must stay above the tab row and keep declaring the same name.
   */
  def apply(visibleTabs: util.List[Integer]): play.twirl.api.HtmlFormat.Appendable = {
    // Joins all pieces in the sequence, in order, into one HTML value. A piece added out of place
    // lands at that spot in the page.
    _display_ {
      // The pieces alternate between fixed markup in format.raw and values passed through
      // _display_, and the list is written out in its text form. For a standard Java list holding
      // 1 and 3 that is [1, 3], which the head script reads as an array. The tab script runs right
      // after the five demo-tab spans, so querySelectorAll finds them in page order with indexes 0
      // to 4. With [1, 3], Patient Record Analysis and State Function stay visible, and tabs 0, 2
      // and 4 are hidden. The script's braces are separate raw pieces that join back into plain
      // text.
      Seq[Any](format.raw("""
"""),format.raw("""<!DOCTYPE html>

<html lang="en">

    <head>
        <meta charset="utf-8" />
        <meta name="viewport" content="width=device-width, initial-scale=1" />
        <title>Longitudinal Patient Record Analysis Demo</title>

        <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.11.3/jquery.min.js"></script>
        <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("brat/static/style-vis.css")),format.raw("""'/>
        <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("stylesheets/patient_analysis.css")),format.raw("""' />
        <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("brat/client/lib/head.load.min.js")),format.raw("""'></script>
        <script src='"""),_display_(routes.Assets.versioned("javascripts/nhpup_1.1.js")),format.raw("""' type="text/javascript"></script>
        <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
        <script src="https://use.fontawesome.com/FONTAWESOME_KIT_ID.js"></script>
        <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("javascripts/patient_analysis.js")),format.raw("""'></script>
        <script>
                let visibleTabs ="""),_display_(visibleTabs),format.raw(""";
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

                    <img class="navbar-brand" src='"""),_display_(routes.Assets.versioned("images/logo-combi.png")),format.raw("""'/>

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
                document.querySelectorAll(".demo-tab").forEach(function (el, index) """),format.raw("""{"""),format.raw("""
                    """),format.raw("""if (!visibleTabs.includes(index)) """),format.raw("""{"""),format.raw("""
                        """),format.raw("""el.style.display = "none";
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

                <div class="col-md-6 document-analytics">
                    <h3>Document Analytics</h3>
                    <div id="annotation-switch" title="turn on or off the annotations">
                        <span class="annotation-option">on</span><span class="annotation-option">
                        off</span><span class="annotation-slider"></span>
                    </div>
                    <p class="description">
                        Here you will see the analytics of the selected document
                    </p>
                    <div id="document-analytics-placeholder">
                        <p id="candidates"></p>
                    </div>
                    <div id="status"></div>

                </div>
                <div class="col-md-3 utility-holder">
                    <span class="glyphicon glyphicon-chevron-left utility-slide-control utility-slide-control-left"></span>
                    <span class="glyphicon glyphicon-chevron-right utility-slide-control utility-slide-control-right"></span>
                    <div class="utility-slider">
                        <div class="document-summarization utility-component">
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
                        <div class="chronological-view utility-component">
                            <h3>Chronological View</h3>
                            <p class="description"></p>
                            <div class="chronological-view-body"></div>
                            <div class="control-panel">
                                <label>Period
                                    <input id="chronological-view-period" type="text" maxlength="2" value="12"> Months
                                </label>
                                <span id="chronological-view-submit" class="btn btn-primary">Submit</span>
                            </div>
                        </div>
                        <div class="document-search utility-component">
                            <h3>Search</h3>
                            <p class="description"></p>
                            <div class="search-body">
                                <div id="search-form">
                                    <input id="search-input" type="text" placeholder="Search">
                                    <label><input type="radio" name="search-type" value="text-search" checked>text</label>
                                    <label><input type="radio" name="search-type" value="entity-search">entity</label>
                                    <button id="search-submit" class="btn btn-primary">Submit</button>
                                </div>

                                <div id="search-result" class="list-container">
                                    <ul>
                                    </ul>
                                </div>

                            </div>
                        </div>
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
            <div id="bpd-filter" class="filter-group folded">
                <h4 class="inline-title">Basic Patient Data</h4>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display: none" class="glyphicon glyphicon-chevron-up" hidden></span>
                </div>
                <ul>
                    <li>
                        <label>
                            <input type="checkbox" name="bpd-filter" value="include-basic-patient-data">
                            include basic patient data
                        </label>
                    </li>
                </ul>
            </div>
            <div id="ner-filter" class="filter-group folded">
                <h4 class="inline-title">Named Entities</h4>
                <div class="inline-classifier" id="ner-classifier">
                    <label hidden> Classifier
                        <select>
                            <option value="crf">crf</option>
                            <option value="lstm" disabled>lstm</option>
                        </select>
                    </label>
                </div>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display: none" class="glyphicon glyphicon-chevron-up" hidden></span>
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
                <h4 class="inline-title">Negations & Hedges</h4>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display: none" class="glyphicon glyphicon-chevron-up" hidden></span>
                </div>
                <ul>
                    <li>

                        <label>
                            <input type="checkbox" name="nd-filter" value="detect" checked> detect
                        </label>
                        <label>
                            <input type="checkbox" name="nd-filter" value="detect_and_ignore" checked> detect & ignore
                        </label>
                    </li>
                </ul>

            </div>
            <div id="cn-filter" class="filter-group folded" hidden>
                <h4 class="inline-title">Concept Normalization</h4>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display: none" class="glyphicon glyphicon-chevron-up" hidden></span>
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
                <h4 class="inline-title">Relations</h4>
                <div class="inline-classifier" id="re-classifier">

                    <label hidden>Classifier
                        <select>
                            <option value="svm">svm</option>
                            <option value="cnn" disabled>cnn</option>
                        </select>
                    </label>
                </div>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display: none" class="glyphicon glyphicon-chevron-up"></span>
                </div>
                <br>
                <label class="check-all"> Check all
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
            <div id="sdv-filter" class="filter-group folded">
                <h4 class="inline-title">Structured Data of Visit</h4>
                <div class="box-control">
                    <span class="glyphicon glyphicon-chevron-down"></span>
                    <span style="display: none" class="glyphicon glyphicon-chevron-up"></span>
                </div>
                <ul>
                    <li></li>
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

  /**
   * Same result as apply with the same argument. It is kept as a second entry point with the plain
   * name render.
   */
  def render(visibleTabs:util.List[Integer]): play.twirl.api.HtmlFormat.Appendable = apply(visibleTabs)

  /**
   * Returns the template as a function value, for callers that need a function rather than a
   * method. Each call of the function runs apply again.
   */
  def f:((util.List[Integer]) => play.twirl.api.HtmlFormat.Appendable) = (visibleTabs) => apply(visibleTabs)

  /**
   * Returns this same instance, typed as its own singleton type.
   */
  def ref: this.type = this

    }
  }
}

/**
 * The single shared instance that callers reach as views.html.patient_record_analysis. Every page
 * render goes through this object, and the class keeps no per-call state in fields.
 */
object patient_record_analysis extends patient_record_analysis_Scope0.patient_record_analysis_Scope1.patient_record_analysis
