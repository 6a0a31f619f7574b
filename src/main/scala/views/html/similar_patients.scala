/*
 * Renders the Similar Patient Records page as one HtmlFormat.Appendable from a single list of tab
 * positions. apply joins raw HTML and displayed values in document order. Stylesheet, script and
 * image URLs come from routes.Assets.versioned, and a head script writes the list as the
 * JavaScript variable visibleTabs. A later inline script sits after the five .demo-tab spans, so
 * they exist when it runs; it reads that variable and hides each span whose position is missing.
 * Patient names, document titles, filter options and the candidate panel are fixed markup, and
 * render, f and the package-level object all lead to apply.
 */
package views.html

import play.twirl.api._

import play.api.templates.PlayMagic._
import controllers._
import scala.collection.JavaConverters._
import play.core.j.PlayMagicForJava._
import play.core.j.PlayFormsMagicForJava._
import play.mvc.Http.Context.Implicit._

/**
 * The nested objects only give the class a namespace. The object at the bottom reaches it through
 * the full path.
 */
object similar_patients_Scope0 {

/**
 * Nesting the class inside these objects lets the package-level object at the bottom take the same
 * simple name, similar_patients, without a class and an object of that name standing side by side
 * in views.html. Renaming or flattening either object means changing the full path that object
 * extends.
 */
object similar_patients_Scope1 {

/**
 * A template with one argument whose output is HTML. Escaping is done by the HtmlFormat passed to
 * the base class.
 */
class similar_patients extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[java.util.List[Integer],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * visibleTabs holds zero-based positions of the ".demo-tab" spans in document order: 0 Medical
   * Text Analytics, 1 Patient Record Analysis, 2 Similar Patient Records, 3 State Function, 4
   * Cohort Group. Any span whose position is absent is hidden. For example, [0, 2] shows only
   * Medical Text Analytics and Similar Patient Records. An empty list hides all five, the active
   * tab included. Values outside 0 to 4 match no span, and duplicates change nothing. Adding,
   * removing or reordering those spans shifts every position, so the lists callers pass must be
   * kept in step.
   */
  def apply/*1.2*/(visibleTabs: java.util.List[Integer]):play.twirl.api.HtmlFormat.Appendable = {
    // Flattens the whole sequence of raw and escaped pieces into one HtmlFormat.Appendable, in the
    // order listed.
    _display_ {
      {


// The list reaches the page through its toString. For example, [0, 2] is written as "let
// visibleTabs=[0, 2];". This works only because the Java list's string form is also a valid
// JavaScript array literal, and HTML escaping alters none of its characters. The list must be
// non-null, since a null value renders as empty text and leaves no array after the equals sign.
Seq[Any](format.raw/*1.31*/("""

"""),format.raw/*3.1*/("""<!DOCTYPE html>

<html lang="en">

    <head>
        <meta charset="utf-8" />
        <meta name="viewport" content="width=device-width, initial-scale=1" />
        <title>Similar Patients Records</title>

        <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.11.3/jquery.min.js"></script>
        <link rel="stylesheet" type="text/css" href='"""),_display_(/*12.55*/routes/*12.61*/.Assets.versioned("brat/static/style-vis.css")),format.raw/*12.107*/("""'/>
        <link rel="stylesheet" type="text/css" href='"""),_display_(/*13.55*/routes/*13.61*/.Assets.versioned("stylesheets/similar_patients.css")),format.raw/*13.114*/("""' />
        <script type="text/javascript" src='"""),_display_(/*14.47*/routes/*14.53*/.Assets.versioned("brat/client/lib/head.load.min.js")),format.raw/*14.106*/("""'></script>
        <script src='"""),_display_(/*15.23*/routes/*15.29*/.Assets.versioned("javascripts/nhpup_1.1.js")),format.raw/*15.74*/("""' type="text/javascript"></script>
        <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
        <script type="text/javascript" src='"""),_display_(/*17.46*/routes/*17.52*/.Assets.versioned("javascripts/similar_patients.js")),format.raw/*17.104*/("""'></script>
        <script>
                let visibleTabs="""),_display_(/*19.34*/visibleTabs),format.raw/*19.45*/(""";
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
                <span class="demo-title">Similar Patient Records</span>
            </div><!-- /.container-fluid -->
        </nav>

        <div class="container">
            <div class="row demo-select">
                <span class=" demo-tab demo-tab-ta btn">Medical Text Analytics</span>
                <span class="demo-tab-pra demo-tab btn">Patient Record Analysis</span>
                <span class="active-tab demo-tab demo-tab-sp btn">Similar Patient Records</span>
                <span class="demo-tab demo-tab-sf btn">State Function</span>
                <span class="demo-tab demo-tab-cg btn">Cohort Group</span>
            </div>
        </div>
        <script>
                document.querySelectorAll(".demo-tab").forEach(function(el,index)"""),format.raw/*54.81*/("""{"""),format.raw/*54.82*/("""
                    """),format.raw/*55.21*/("""if(!visibleTabs.includes(index))"""),format.raw/*55.53*/("""{"""),format.raw/*55.54*/("""
                        """),format.raw/*56.25*/("""el.style.display="none";
                    """),format.raw/*57.21*/("""}"""),format.raw/*57.22*/("""
                """),format.raw/*58.17*/("""}"""),format.raw/*58.18*/(""")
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
                <div class="col-md-3 document-similar-documents">
                    <h3>Similar Documents</h3>
                    <p class="description">
                        Here you see some documents similar to the one you chose
                    </p>
                    <div class="similar-documents-body list-container">
                        <ul>
                            <li class="similar-document-display">doc1</li>
                            <li class="similar-document-display">doc2</li>
                            <li class="similar-document-display">doc3</li>
                            <li class="similar-document-display">doc4</li>
                        </ul>
                    </div>
                    <div class="control-panel">
                        <label>Method
                            <select id="similar-document-method">
                                <option value="BM25">BM25</option>
                                <option value="BM25_neg">BM25 neg</option>
                                <option value="BM25_norm">BM25 normalized</option>
                                <option value="BM25_neg_norm">BM25 neg & norm</option>
                            </select>
                        </label>
                        <span id="summarization-submit" class="btn btn-primary">Search</span>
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
                <img class="bmwi-logo" src='"""),_display_(/*374.46*/routes/*374.52*/.Assets.versioned("images/bmwi_400.png")),format.raw/*374.92*/("""'>
            </div>
        </footer>
    </body>
</html>"""))
      }
    }
  }

  // The Template1 entry point. It gives exactly the same output as apply for the same list.
  def render(visibleTabs:java.util.List[Integer]): play.twirl.api.HtmlFormat.Appendable = apply(visibleTabs)

  // Exposes the template as a plain function value, for callers that take a List[Integer] =>
  // Appendable rather than the template itself.
  def f:((java.util.List[Integer]) => play.twirl.api.HtmlFormat.Appendable) = (visibleTabs) => apply(visibleTabs)

  // Returns this same instance, typed as its singleton type.
  def ref: this.type = this

}

}
}

/**
 * The single object through which the page is rendered, as similar_patients(visibleTabs). Every
 * call shares this instance. It keeps no state between calls, so each render depends only on the
 * list passed in.
 */
object similar_patients extends similar_patients_Scope0.similar_patients_Scope1.similar_patients
