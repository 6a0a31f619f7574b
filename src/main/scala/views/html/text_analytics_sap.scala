/*
 * Renders one HTML page for a medical text analytics demo, given the tab positions that should
 * stay visible. Callers reach apply through the object at the end. apply joins fixed page text
 * with asset URLs from the reverse router and with the tab list, and returns a single
 * HtmlFormat.Appendable. The list takes two steps: a head script assigns its rendered form to the
 * JavaScript variable visibleTabs, and a later body script reads that variable to hide tabs. The
 * page also holds the input textarea, the Analyze button, four filter groups and empty containers
 * such as status, candidates and candidates-accordion, which no script in this template writes to.
 */
package views.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import controllers._
import play.api.templates.PlayMagic._

/**
 * The outer scope object makes the JavaConverters import available to the template class. The
 * inner scope adds no members of its own.
 */
object text_analytics_sap_Scope0 {
import _root_.scala.collection.JavaConverters._

/**
 * The class's qualified name,
 * text_analytics_sap_Scope0.text_analytics_sap_Scope1.text_analytics_sap, is the path the object
 * at the end extends. Renaming or moving either scope object therefore means changing that extends
 * clause as well. Nesting the class here puts the JavaConverters import above in reach, but apply
 * itself calls neither asScala nor asJava.
 */
object text_analytics_sap_Scope1 {

/**
 * A Twirl HTML template with a single java.util.List[Integer] argument. Values passed through
 * _display_ are rendered with HtmlFormat. Text in format.raw is written out exactly as it stands,
 * so script and markup there get no escaping.
 */
class text_analytics_sap extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[java.util.List[Integer],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the whole page. Each of the five elements with class demo-tab is matched by its
   * zero-based position against visibleTabs: 0 Medical Text Analytics, 1 Patient Record Analysis,
   * 2 Similar Patient Records, 3 State Function, 4 Cohort Group. Any position not in the list is
   * hidden, so [0, 2] leaves only the first and third tabs, and an empty list hides all five.
   * Reordering or inserting tabs shifts these positions for every caller.
   */
  def apply(visibleTabs: java.util.List[Integer]):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ receives the Seq built below and folds it into one Appendable, keeping element
    // order. Elements that are already HtmlFormat.Appendable, such as each format.raw fragment,
    // pass through unchanged. Other values, such as the Call returned by routes.Assets.versioned,
    // are turned to text and HTML-escaped. The inner _display_ calls do that per value before the
    // Seq exists, so this outer call mostly joins finished pieces. Nothing is cached: every call
    // of apply builds the page anew from the list it is given.
    _display_ {
      {


// Element order here is page order, so a new fragment or value must sit exactly where its text
// belongs. The hiding script after the tab row only works because the browser has already parsed
// the five .demo-tab spans when it runs. Placed above the row, querySelectorAll would find nothing
// and every tab would stay shown. The script can see visibleTabs because a top-level let in an
// earlier classic script is visible to later ones. includes checks type as well as value, so index
// 2 matches the number 2 but not the string "2".
Seq[Any](format.raw("""

"""),format.raw("""<!DOCTYPE html>

<html lang="en">

<head>
    <meta charset="utf-8" />
    <meta name="viewport" content="width=device-width, initial-scale=1" />
    <title>Medical Text Analytics Demo</title>

    <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.11.3/jquery.min.js"></script>
    <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("brat/static/style-vis.css")),format.raw("""'/>
    <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("stylesheets/SimpleTutorial.css")),format.raw("""' />
    <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("stylesheets/main.css")),format.raw("""' />
    <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("brat/client/lib/head.load.min.js")),format.raw("""'></script>
    <script src='"""),_display_(routes.Assets.versioned("javascripts/nhpup_1.1.js")),format.raw("""' type="text/javascript"></script>
    <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
    <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("javascripts/SimpleTutorial.js")),format.raw("""'></script>
    <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("javascripts/text_analytics.js")),format.raw("""'></script>
    <script>
        let visibleTabs="""),_display_(visibleTabs),format.raw(""";
    </script>

</head>

<body id="text-analytics">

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
        <span class="demo-title">Medical Text Analytics</span>
    </div><!-- /.container-fluid -->
</nav>
    <div class="container">
        <div class="row demo-select tutorial-step page-7">
            <span class="active-tab demo-tab-ta demo-tab btn">Medical Text Analytics</span>
            <span class="demo-tab demo-tab-pra btn">Patient Record Analysis</span>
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

        <div class="col-sm-6">
            <h4>Input Text</h4>

            <textarea style="width:100%;resize:vertical;height:300px" title="" rows="20" id="input_text" class="tutorial-step page-1" >
Am Di. Entlassung von XXXXXXXXXXX. Komplikationslose Schienenentfernung. Leukopenie war auffaellig, heute in der Tendenz besser. Heute kein Fieber, kein Infekt, keine Beschwerden bei Miktion. Kein GI-Beschwerden. Deutliche Oedeme. Befunde werden Freitag mitgeteilt.

            </textarea>

            <button id="analyze-button" class="btn btn-success btn-sm">Analyze</button>

            <div id="status"></div>

            <div id="filters">
                <div id="ner-filter" class="filter-group folded tutorial-step page-3">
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
                    <label class="check-gscl"> GSCL only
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

                <div id="nd-filter" class="filter-group folded tutorial-step page-4">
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
                <div id="cn-filter" class="filter-group folded tutorial-step page-5">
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
                <div id="re-filter" class="filter-group folded tutorial-step page-6">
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
                    <label class="check-gscl"> GSCL only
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



        </div>

        <div class="panel-group col-sm-6" id="accordion" role="tablist" aria-multiselectable="true">
            <h4>Processed Text</h4>
             <p id="candidates"></p>

            <h4 id="candidate-title" hidden>UMLS Candidates
            </h4>
            <div class="panel-group" id="candidates-accordion"></div>

        </div>

    </div>



</div>
<div class="side-bar slideOut">
    <div class="side-bar-button tutorial-step page-2">
        <span class="glyphicon glyphicon-triangle-right"></span>
        <span class="glyphicon glyphicon-triangle-left hidden" ></span>
    </div>
    <div id="switch">
        <span class="vis-option">demo</span><span class="vis-option">tbase</span><span class="vis-slider"></span>
    </div>
    <ul id="articles">

    </ul>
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

  // Template1 requires render. It only forwards to apply, so both give the same page.
  def render(visibleTabs:java.util.List[Integer]): play.twirl.api.HtmlFormat.Appendable = apply(visibleTabs)

  // The template as a function value, for callers that take a List[Integer] => Appendable rather
  // than the template object.
  def f:((java.util.List[Integer]) => play.twirl.api.HtmlFormat.Appendable) = (visibleTabs) => apply(visibleTabs)

  // Returns this same instance with its singleton type.
  def ref: this.type = this

}


}
}

/**
 * The single instance callers use, as text_analytics_sap(tabs) or text_analytics_sap.render(tabs).
 */
object text_analytics_sap extends text_analytics_sap_Scope0.text_analytics_sap_Scope1.text_analytics_sap
