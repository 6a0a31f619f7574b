/*
 * Checks the fixed mockup answers, the confinement of static file serving to its folder, and the
 * tutorial video, all through the shared TestApp.
 */
package controllers

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsArray, Json}
import play.api.test.FakeRequest
import play.api.test.Helpers._

class ServiceFilesTest {
  /**
   * contentAsJson and contentAsString read the response body stream with this Materializer of the
   * running application.
   */
  private implicit def materializer = TestApp.app.materializer

  @Test def mockupsAnswerAsTheirCodeSays(): Unit = {
    val cui = route(TestApp.app, FakeRequest(GET, "/mockupCUI/x")).get
    // The mockup answers ten documents whatever the input, here "x".
    assertEquals(10, (contentAsJson(cui) \ "response" \ "docs").as[JsArray].value.size)

    val patients = route(TestApp.app, FakeRequest(POST, "/mockupPatientAnalysis")
      .withJsonBody(Json.obj("request" -> "demo2_get_patients"))).get
    assertEquals("patient-1", (contentAsJson(patients) \ 0 \ "id").as[String])

    val unknown = route(TestApp.app, FakeRequest(POST, "/mockupPatientAnalysis")
      .withJsonBody(Json.obj("request" -> "nothing"))).get
    // A request name that the mockup does not know gets 400 instead of data.
    assertEquals(BAD_REQUEST, status(unknown))

    val exploration = route(TestApp.app, FakeRequest(POST, "/mockupNodeExploration")).get
    assertEquals("Pain", (Json.parse(contentAsString(exploration)) \ 0 \ "nodes" \ 0 \ "properties" \ "ConceptName").as[String])
  }

  @Test def staticFilesStayInsideStatic(): Unit = {
    val file = route(TestApp.app, FakeRequest(GET, "/static/README.txt")).get
    assertEquals(OK, status(file))
    assertTrue(contentAsString(file).contains("static/"))

    // The "../" in the captured path must not reach files outside static, so 404 is expected.
    val climbing = route(TestApp.app, FakeRequest(GET, "/static/../conf/application.conf")).get
    assertEquals(NOT_FOUND, status(climbing))
  }

  @Test def videoTutorialIsServed(): Unit = {
    val video = route(TestApp.app, FakeRequest(GET, "/getVideoTutorial")).get
    assertEquals(OK, status(video))
    // The tutorial is served with the video/mp4 content type.
    assertEquals(Some("video/mp4"), contentType(video))
  }
}
