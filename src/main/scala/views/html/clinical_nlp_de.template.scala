/*
 * Renders the mEx demo page as one HTML document from three strings: a filter value, a syntax URL
 * and a language code. apply emits the page as a fixed sequence of raw markup pieces with a few
 * inserted values, which are asset URLs from the reverse router, a title and toggle link chosen by
 * the language, and the three parameters. Each parameter is escaped for a JavaScript template
 * literal by templateLiteralText and then HTML-escaped by _display_ before it lands in the inline
 * globalParams script. render and f forward to apply, and the object at the bottom is the instance
 * callers use.
 */
package views.html

import play.twirl.api.BaseScalaTemplate
import play.twirl.api.Format
import controllers._

/**
 * Holds the template class so that the object of the same name, declared after this scope, can
 * extend it. apply, render, f, ref and the private literal helper all live on that class.
 */
object clinical_nlp_de_Scope0 {

/**
 * Built on HtmlFormat, so literal markup is written as is, while any String passed to _display_ is
 * HTML-escaped. Quotes in the parameters therefore reach the page as entities such as &quot;.
 */
class clinical_nlp_de extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[String,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the page in a single pass with no state kept between calls, so equal arguments give
   * equal markup. Both if blocks compare with ==, which in Scala is false for a null language
   * rather than throwing, and the match is exact and case-sensitive. Only "en" selects the English
   * title and the EN->DE link, while "EN", "de", an empty string or null all select the German
   * title and the DE->EN link. Asset href and src values come from routes.Assets.versioned through
   * _display_, so they follow the router's mapping instead of being fixed paths.
   */
  def apply/*1.2*/(filters: String, syntaxUrl: String, language: String):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ on the Seq appends the pieces in order into one HtmlFormat.Appendable. format.raw
    // pieces go in unescaped. Every other value is escaped, which is why the three parameters
    // reach the script as entity text. A browser does not decode entities inside a script element,
    // so the JavaScript sees them literally. For example, filters {"k":1} is unchanged by
    // templateLiteralText, is written as {&quot;k&quot;:1}, and only becomes {"k":1} again through
    // the replace call that the page runs.
    _display_ {
      {


// Fragments appear in page order, so moving one moves its markup. The globalParams script comes
// before the clinical_nlp.js tag, so the constant already exists when that file runs. Each
// parameter is first passed through templateLiteralText and then HTML-escaped by _display_. Only
// filters is given a replace(/&quot;/g, ...) in the page to turn &quot; back into ". The other two
// fields keep any entities as text. The language toggle links to clinicalNlp with the other
// language code ("en" page links "de", and the reverse). Both filter groups use the checkbox name
// ner-filter-check-gscl for their GSCL option. The textarea holds fixed sample text, and the
// option lists use fixed values 0 to 9.
Seq[Any](format.raw/*1.58*/("""

"""),format.raw/*3.1*/("""<!DOCTYPE html>

<html lang="en">

    <head>
        <meta charset="utf-8" />
        <meta name="viewport" content="width=device-width, initial-scale=1" />
        """),_display_(/*10.10*/if(language == "en")/*10.30*/ {_display_(Seq(format.raw/*10.32*/("""
            """),format.raw/*11.13*/("""<title>mEx - Medical Information Extraction for German</title>
        """)))}/*12.11*/else/*12.16*/{_display_(Seq(format.raw/*12.17*/("""
            """),format.raw/*13.13*/("""<title>mEx - medizinische Informations-Extraktion</title>
        """)))}),format.raw/*14.10*/("""

        """),format.raw/*16.9*/("""<script src="https://ajax.googleapis.com/ajax/libs/jquery/3.3.1/jquery.min.js"></script>
        <link rel="stylesheet" type="text/css" href='"""),_display_(/*17.55*/routes/*17.61*/.Assets.versioned("brat/static/style-vis.css")),format.raw/*17.107*/("""'/>
        <link rel="stylesheet" type="text/css" href='"""),_display_(/*18.55*/routes/*18.61*/.Assets.versioned("stylesheets/SimpleTutorial.css")),format.raw/*18.112*/("""' />
        <link rel="stylesheet" type="text/css" href='"""),_display_(/*19.55*/routes/*19.61*/.Assets.versioned("stylesheets/clinical_nlp.css")),format.raw/*19.110*/("""' />
        <script type="text/javascript" src='"""),_display_(/*20.47*/routes/*20.53*/.Assets.versioned("brat/client/lib/head.load.min.js")),format.raw/*20.107*/("""'></script>
        <script src='"""),_display_(/*21.23*/routes/*21.29*/.Assets.versioned("javascripts/nhpup_1.1.js")),format.raw/*21.74*/("""' type="text/javascript"></script>
        <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
        <script type="text/javascript" src='"""),_display_(/*23.47*/routes/*23.53*/.Assets.versioned("javascripts/SimpleTutorial.js")),format.raw/*23.103*/("""'></script>
        <script>
            const globalParams="""),format.raw/*25.32*/("""{"""),format.raw/*25.33*/("""
                """),format.raw/*26.17*/("""filters:`"""),_display_(/*26.27*/templateLiteralText(filters)),format.raw/*26.34*/("""`.replace(/&quot;/g,`"`),
                syntaxUrl:`"""),_display_(/*27.28*/templateLiteralText(syntaxUrl)),format.raw/*27.37*/("""`,
                language:`"""),_display_(/*28.28*/templateLiteralText(language)),format.raw/*28.36*/("""`

            """),format.raw/*30.13*/("""}"""),format.raw/*30.14*/(""";
        </script>
        <script type="text/javascript" src='"""),_display_(/*32.47*/routes/*32.53*/.Assets.versioned("javascripts/clinical_nlp.js")),format.raw/*32.101*/("""'></script>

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

                    <img class="navbar-brand"  src='"""),_display_(/*49.54*/routes/*49.60*/.Assets.versioned("images/dfki.png")),format.raw/*49.96*/("""'/>
                    """),_display_(/*50.22*/if(language == "en")/*50.42*/ {_display_(Seq(format.raw/*50.44*/("""
                        """),format.raw/*51.25*/("""<a href=""""),_display_(/*51.35*/routes/*51.41*/.TextAnalytics.clinicalNlp("de")),format.raw/*51.73*/("""">EN->DE</a>
                    """)))}/*52.23*/else/*52.28*/{_display_(Seq(format.raw/*52.29*/("""
                        """),format.raw/*53.25*/("""<a href=""""),_display_(/*53.35*/routes/*53.41*/.TextAnalytics.clinicalNlp("en")),format.raw/*53.73*/("""">DE->EN</a>
                    """)))}),format.raw/*54.22*/("""
                    """),format.raw/*55.21*/("""<a href="/" class="hidden-switch glyphicon glyphicon-home"></a>
                </div>
                <span class="demo-title"><span class="i18n">mEx - Medical Information Extraction</span></span>
            </div><!-- /.container-fluid -->
        </nav>


        <div class="container analysis-body" >

            <div class="row">
                <div class="col-md-2">
                    <div id="switch">
                        <span class="vis-option">demo</span><span class="vis-option">tbase</span><span class="vis-slider"></span>
                    </div>
                    <ul id="articles" class="tutorial-step page-4">

            </ul>
                </div>

                <div class="col-sm-6">
                    <h4><span class="i18n">Input Text</span></h4>

                    <textarea style="width:100%;resize:vertical;height:300px" title="" rows="20" id="input_text" class="tutorial-step page-1" >Am Di. Entlassung von XXXXXXXXXXX. Komplikationslose Schienenentfernung. Leukopenie war auffaellig, heute in der Tendenz besser. Heute kein Fieber, kein Infekt, keine Beschwerden bei Miktion. Kein GI-Beschwerden. Deutliche Oedeme. Befunde werden Freitag mitgeteilt.</textarea>

                    <button id="semantic-button" class="btn btn-primary btn-sm tutorial-step page-2"><span class="i18n">Semantics</span></button>
                    <button id="analyze-button" class="btn btn-success btn-sm tutorial-step page-3"><span class="i18n">Syntax</span></button>

                    <div id="status"></div>


                    <div class="panel-group" id="accordion" role="tablist" aria-multiselectable="true">
                        <h4><span class="i18n">Processed Text</span></h4>
                        <p id="candidates"></p>
                    </div>

                </div>
                <div id="filters" class="col-md-4">
                    <div id="ner-filter" class="filter-group folded tutorial-step page-5">
                        <h4 class="inline-title"><span class="i18n">Named Entity Recognition</span></h4>
                        <div class="inline-classifier" id="ner-classifier">
                            <label> <span class="i18n">Classifier</span>
                                <select>
                                    <option value="lstm">lstm</option>
                                    <option value="crf" disabled>crf</option>
                                </select>
                            </label>
                        </div>
                        <div class="box-control">
                            <span class="glyphicon glyphicon-chevron-down"></span>
                            <span style="display:none" class="glyphicon glyphicon-chevron-up" hidden></span>
                        </div>
                        <br>
                        <label class="check-all"> <span class="i18n">Check all</span>
                            <input type="checkbox" name="ner-filter-check-all" value="0" checked>
                        </label>
                        <label class="check-gscl"><span class="i18n">GSCL only</span>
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

                    <div id="nd-filter" class="filter-group folded tutorial-step page-6">
                        <h4 class="inline-title"><span class="i18n">Negation Detection</span></h4>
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
                    <div id="cn-filter" class="filter-group folded tutorial-step page-7">
                        <h4 class="inline-title"><span class="i18n">Concept Normalization</span></h4>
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
                    <div id="re-filter" class="filter-group folded tutorial-step page-8">
                        <h4 class="inline-title"><span class="i18n">Relation Extraction</span></h4>
                        <div class="inline-classifier" id="re-classifier">

                            <label><span class="i18n">Classifier</span>
                                <select>
                                    <option value="cnn">cnn</option>
                                    <option value="svm" disabled>svm</option>
                                </select>
                            </label>
                        </div>
                        <div class="box-control">
                            <span class="glyphicon glyphicon-chevron-down"></span>
                            <span style="display:none" class="glyphicon glyphicon-chevron-up"></span>
                        </div>
                        <br>
                        <label  class="check-all"> <span class="i18n">Check all</span>
                            <input type="checkbox" name="re-filter-check-all" value="0" checked>
                        </label>
                        <label class="check-gscl"> <span class="i18n">GSCL only</span>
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



        </div>

        <footer>
            <div>
                <img class="bmwi-logo" src='"""),_display_(/*311.46*/routes/*311.52*/.Assets.versioned("images/bmwi_400.png")),format.raw/*311.92*/("""'>
            </div>
        </footer>
    </body>
</html>"""))
      }
    }
  }

  // Fulfils the render method required by Template3, so code that handles templates generically by
  // their three String arguments can call it. It adds nothing of its own and returns exactly what
  // apply returns for the same arguments.
  def render(filters:String,syntaxUrl:String,language:String): play.twirl.api.HtmlFormat.Appendable = apply(filters,syntaxUrl,language)

  // Exposes apply as a function value of three Strings, for callers that take the template as a
  // function. Each call of the returned function renders the page again from its arguments.
  def f:((String,String,String) => play.twirl.api.HtmlFormat.Appendable) = (filters,syntaxUrl,language) => apply(filters,syntaxUrl,language)

  // Returns this same instance typed as its own singleton type, so a caller holding the reference
  // keeps access to apply, render and f without any cast.
  def ref: this.type = this

  // Makes a string fit between backticks in JavaScript. Each backslash is doubled first, then each
  // backtick and each dollar sign gets a backslash. The backslash pass must come first. If it ran
  // last, it would double the backslashes just added, turning ` into \\`, and that would end the
  // literal early. Example: a`b${c}\d becomes a\`b\${c}\\d, which JavaScript reads back as the
  // original text, with ${c} kept as text and not run as interpolation. The later HTML escaping by
  // _display_ leaves backslashes, backticks and dollar signs as they are, so these escapes survive
  // into the page.
  private def templateLiteralText(value: String): String =
    // A null argument is returned as null rather than reaching String.replace, which would throw a
    // NullPointerException. Any non-null value, including an empty string, goes through all three
    // replacements.
    if (value == null) null
    else value.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$")

}


}

/**
 * The single shared instance, so views.html.clinical_nlp_de(filters, syntaxUrl, language) resolves
 * to apply on this object. A caller can also use render, f or ref on it, and all of them lead back
 * to apply.
 */
object clinical_nlp_de extends clinical_nlp_de_Scope0.clinical_nlp_de
