/*
 * Renders the start page as HTML for one language. apply builds the page from literal fragments
 * and displayed values, and callers reach it through the object intro, as
 * views.html.intro(language). Every URL in the page comes from the reverse routers in routes, so
 * asset paths and demo links follow their root prefix. render and f only pass the language on to
 * apply.
 */
package views.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import controllers._

/**
 * Wraps the class intro; the object intro at the end of the file extends it and is the instance
 * that callers use.
 */
object intro_Scope0 {

/**
 * The start page: links to the seven demo pages and to the page in the other language. Values
 * passed through _display_ are HTML-escaped; format.raw fragments are written as they stand.
 */
class intro extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * "de" gives the German wording and a link to the English page; any other value gives the
   * English wording and a link to the German page.
   */
  def apply(language: String):play.twirl.api.HtmlFormat.Appendable = {
    // The comparison is exact and case-sensitive, so "de" is the only value that gives the German
    // page; "DE" or "de-DE" render the English one.
    val de = language == "de"
    // The whole page is one sequence of pieces. Each nested _display_ escapes its value, such as a
    // route URL or a wording choice, while the format.raw pieces go out unescaped.
    _display_ {
      {


// The navbar link swaps the language: with "de" it calls introPage("en") and shows "DE->EN". The
// mEx link instead passes the current language to clinicalNlp unchanged. With the prefix "/",
// versioned("images/logo-combi.png") gives /assets/images/logo-combi.png.
Seq[Any](format.raw("""<!DOCTYPE html>

<html lang='"""),_display_(if (de) "de" else "en"),format.raw("""'>

    <head>
        <meta charset="utf-8" />
        <meta name="viewport" content="width=device-width, initial-scale=1" />
        <title>"""),_display_(if (de) "Medizinische Textanalyse - Demos" else "Medical Text Analytics - Demos"),format.raw("""</title>
        <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
    </head>

    <body>
        <nav class="navbar navbar-default">
            <div class="container">
                <div class="navbar-header">
                    <img class="navbar-brand" src='"""),_display_(routes.Assets.versioned("images/logo-combi.png")),format.raw("""'/>
                </div>
                <a class="navbar-text navbar-right" href='"""),_display_(routes.TextAnalytics.introPage(if (de) "en" else "de")),format.raw("""'>"""),_display_(if (de) "DE->EN" else "EN->DE"),format.raw("""</a>
            </div>
        </nav>

        <div class="container">
            <h1>"""),_display_(if (de) "Medizinische Textanalyse" else "Medical Text Analytics"),format.raw("""</h1>
            <ul class="demo-list">
                <li><a href='"""),_display_(routes.TextAnalytics.SAP()),format.raw("""'>"""),_display_(if (de) "Medizinische Textanalyse" else "Medical Text Analytics"),format.raw("""</a></li>
                <li><a href='"""),_display_(routes.TextAnalytics.clinicalNlp(language)),format.raw("""'>"""),_display_(if (de) "mEx - medizinische Informations-Extraktion" else "mEx - Medical Information Extraction"),format.raw("""</a></li>
                <li><a href='"""),_display_(routes.TextAnalytics.patientAnaylisis()),format.raw("""'>"""),_display_(if (de) "Längsschnittanalyse von Patientenakten" else "Longitudinal Patient Record Analysis"),format.raw("""</a></li>
                <li><a href='"""),_display_(routes.TextAnalytics.similarPatients()),format.raw("""'>"""),_display_(if (de) "Ähnliche Patientenakten" else "Similar Patient Records"),format.raw("""</a></li>
                <li><a href='"""),_display_(routes.TextAnalytics.stateFunction()),format.raw("""'>"""),_display_(if (de) "Zustandsfunktion" else "State Function"),format.raw("""</a></li>
                <li><a href='"""),_display_(routes.TextAnalytics.cohortGroup()),format.raw("""'>"""),_display_(if (de) "Kohortengruppe" else "Cohort Group"),format.raw("""</a></li>
                <li><a href='"""),_display_(routes.TextAnalytics.shortestPath()),format.raw("""'>"""),_display_(if (de) "Graph-KD - UMLS-Graph erkunden" else "Graph-KD - UMLS Graph Exploration"),format.raw("""</a></li>
            </ul>
        </div>

        <footer>
            <div>
                <img class="bmwi-logo" src='"""),_display_(routes.Assets.versioned(if (de) "images/bmwi_400.png" else "images/logo_bmwi-englisch.png")),format.raw("""'>
            </div>
        </footer>
    </body>
</html>"""))
      }
    }
  }

  // Gives the same result as apply, and f gives it as a function value, so both follow any change
  // to apply.
  def render(language:String): play.twirl.api.HtmlFormat.Appendable = apply(language)

  def f:((String) => play.twirl.api.HtmlFormat.Appendable) = (language) => apply(language)

  // Returns this same instance, typed by its singleton type.
  def ref: this.type = this

}


}

/**
 * The single instance callers use, as views.html.intro(language).
 */
object intro extends intro_Scope0.intro
