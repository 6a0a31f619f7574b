/*
 * Fetches each demo page through the router and checks for a 200 status, an HTML content type, and
 * text that the template builds from its arguments or from the configuration.
 */
package controllers

import org.junit.Assert._
import org.junit.Test
import play.api.test.FakeRequest
import play.api.test.Helpers._

class PagesTest {
  /**
   * The path is the assertion message, so a failing page names itself; the body is returned for
   * the content checks.
   */
  private def page(path: String): String = {
    val result = route(TestApp.app, FakeRequest(GET, path)).get
    assertEquals(path, OK, status(result))
    assertEquals(Some("text/html"), contentType(result))
    contentAsString(result)
  }

  @Test def introPageLinksTheDemosInEnglish(): Unit = {
    val html = page("/")
    assertTrue(html.contains("Medical Text Analytics"))
    // The intro template writes its links in single-quoted href attributes; "/?language=de" is the
    // language switch that introPage("de") builds.
    Seq("/medical-text-analytics", "/mEx/en", "/longitudinal-patient-records-analysis", "/similar-patients",
      "/state-function", "/cohort-group", "/graph-kd", "/?language=de").foreach(link =>
      assertTrue(link, html.contains("href='" + link + "'")))
  }

  @Test def introPageInGermanLinksBackToEnglish(): Unit = {
    val html = page("/?language=de")
    assertTrue(html.contains("Medizinische Textanalyse"))
    assertTrue(html.contains("href='/mEx/de'"))
    // On the German page the switch points back to English, which this test expects as the bare
    // "/".
    assertTrue(html.contains("href='/'"))
  }

  @Test def graphKdPage(): Unit = assertTrue(page("/graph-kd").contains("<title>Graph-KD</title>"))

  @Test def clinicalNlpPageCarriesFiltersAndSyntaxUrl(): Unit = {
    val html = page("/mEx/en")
    assertTrue(html.contains("<title>mEx - Medical Information Extraction for German</title>"))
    assertTrue(html.contains("syntaxUrl:`/textToAnnotateSyntax`"))
    // The filters string from the configuration reaches the page HTML-escaped, so its quotes
    // appear as &quot;.
    assertTrue(html.contains("&quot;value&quot;: &quot;Medical_condition&quot;"))
    assertTrue(html.contains("href=\"/mEx/de\""))
  }

  @Test def clinicalNlpPageInGerman(): Unit =
    assertTrue(page("/mEx/de").contains("<title>mEx - medizinische Informations-Extraktion</title>"))

  @Test def textAnalyticsPageShowsTheConfiguredTabs(): Unit =
    // Mirrors the demo.visible.tabs setting that TextAnalytics hands to the template; changing
    // that setting changes this expected string.
    assertTrue(page("/medical-text-analytics").contains("let visibleTabs=[0, 1, 2, 3, 4];"))

  @Test def patientRecordPage(): Unit =
    assertTrue(page("/longitudinal-patient-records-analysis").contains("<title>Longitudinal Patient Record Analysis Demo</title>"))

  @Test def similarPatientsPage(): Unit =
    assertTrue(page("/similar-patients").contains("<title>Similar Patients Records</title>"))

  @Test def stateFunctionPage(): Unit =
    assertTrue(page("/state-function").contains("<title>State Function Demo</title>"))

  @Test def cohortGroupPage(): Unit =
    assertTrue(page("/cohort-group").contains("<title>Cohort Group Demo</title>"))
}
