/*
 * Posts credentials once as a form and once as JSON, the two body kinds that authenticate reads,
 * and checks the status and the session user each time.
 */
package controllers

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.test.FakeRequest
import play.api.test.Helpers._

class AuthenticationTest {
  @Test def goodCredentialsSignInAndWrongOnesAreRefused(): Unit = {
    val good = route(TestApp.app, FakeRequest(POST, "/authenticate")
      .withFormUrlEncodedBody("user" -> "tbase", "password" -> "tbase")).get
    assertEquals(OK, status(good))
    assertEquals(Some("tbase"), session(good).get("user"))

    // A known user with a wrong password must give 401 and leave no user in the session.
    val wrong = route(TestApp.app, FakeRequest(POST, "/authenticate")
      .withJsonBody(Json.obj("user" -> "tbase", "password" -> "wrong"))).get
    assertEquals(UNAUTHORIZED, status(wrong))
    assertEquals(None, session(wrong).get("user"))
  }
}
