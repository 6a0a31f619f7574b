/*
 * Calls each REST endpoint of Service through the router and checks the JSON that the Backend
 * started by TestApp answers. The helpers get, post and json wrap the routing call and check for
 * 200 before any field is read. The expected values follow from the data the Backend serves, so
 * changing that data means changing these expectations.
 */
package controllers

import org.junit.Assert._
import org.junit.Test
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.libs.json.{JsArray, JsValue, Json}
import play.api.mvc.Result
import play.api.test.FakeRequest
import play.api.test.Helpers._

import scala.concurrent.Future

/**
  * Each REST endpoint through the router, Service and its WS call to the backend stand-in.
  */
class ServiceBackendTest {
  /**
   * route returns None when no route matches, and .get then throws, so a mistyped path fails at
   * once.
   */
  private def get(path: String): Future[Result] = route(TestApp.app, FakeRequest(GET, path)).get

  private def post(path: String, body: JsValue): Future[Result] =
    route(TestApp.app, FakeRequest(POST, path).withJsonBody(body)).get

  /**
   * Checking the status before parsing makes a backend error show up as a status failure instead
   * of a JSON parse error.
   */
  private def json(result: Future[Result]): JsValue = {
    assertEquals(OK, status(result))
    Json.parse(contentAsString(result))
  }

  /**
   * Reads the ConceptName of each node of one path object, in order, the shape that the graph
   * calls return.
   */
  private def names(path: JsValue): Seq[String] =
    (path \ "nodes").as[Seq[JsValue]].map(n => (n \ "properties" \ "ConceptName").as[String])

  /**
   * Three clauses split at the full stops; the cue "kein" stands just before "Fieber".
   */
  private val text = "Heute kein Fieber. Kreatinin faellt weiter. Urbason 12 mg."

  @Test def annotationMarksTheKnownTermsAndHonoursTheFilters(): Unit = {
    val all = json(post("/textToAnnotate", Json.obj("text" -> text)))
    // Brat entities are arrays [id, type, spans, text], so index 3 is the covered text, listed in
    // order of position.
    assertEquals(Seq("Heute", "Fieber", "Kreatinin", "faellt", "Urbason", "12 mg"),
      (all \ "entities").as[Seq[JsArray]].map(e => (e \ 3).as[String]))
    // A cue negates the first entity after it in its clause: "Heute" is T1, so "Fieber", after
    // "kein", is T2.
    assertTrue((all \ "attributes").as[Seq[JsArray]].exists(a => (a \ 1).as[String] == "Negation" && (a \ 2).as[String] == "T2"))

    // An ner list keeps only the types it names, so only "Fieber" of the six entities remains.
    val conditions = json(post("/textToAnnotate", Json.obj("text" -> text, "filters" -> Json.obj("ner" -> Json.arr("Medical_condition")))))
    assertEquals(Seq("Fieber"), (conditions \ "entities").as[Seq[JsArray]].map(e => (e \ 3).as[String]))
  }

  @Test def syntaxTypesEachToken(): Unit = {
    val syntax = json(post("/textToAnnotateSyntax", Json.obj("text" -> "Kein Fieber.")))
    // "Kein" lowercases into the DET word list, capitalised "Fieber" falls through to NOUN, and
    // "." is neither letter nor digit, so it is PUNCT.
    assertEquals(Seq("DET", "NOUN", "PUNCT"), (syntax \ "entities").as[Seq[JsArray]].map(e => (e \ 1).as[String]))
  }

  /**
   * A text body gives no JSON to read, and the test expects the resulting NoSuchElementException
   * to come out of status instead of a response.
   */
  @Test(expected = classOf[NoSuchElementException])
  def nonJsonBodyFailsBeforeTheBackend(): Unit =
    status(route(TestApp.app, FakeRequest(POST, "/textToAnnotate").withTextBody("Fieber")).get)

  @Test def articleListFollowsTheMode(): Unit = {
    val demo = json(get("/getArticleList/demo")).as[Seq[JsValue]]
    val tbase = json(get("/getArticleList/tbase")).as[Seq[JsValue]]
    // The mode picks the patient set: demo serves patient-1 and patient-2, the other mode
    // patient-3 and patient-4.
    assertTrue(demo.forall(d => Set("patient-1", "patient-2")((d \ "pid").as[String])))
    assertTrue(tbase.forall(d => Set("patient-3", "patient-4")((d \ "pid").as[String])))
  }

  @Test def patientList(): Unit =
    assertEquals(Seq("patient-1", "patient-2"), json(get("/getPatientList/demo")).as[Seq[JsValue]].map(p => (p \ "id").as[String]))

  @Test def patientDocumentsNewestFirst(): Unit =
    // A patient's documents come newest first, so the dates must be in descending order.
    assertEquals(Seq("2017-07-21", "2017-06-30", "2017-02-11"),
      json(get("/getPatientDocuments/tbase/patient-3")).as[Seq[JsValue]].map(d => (d \ "date").as[String]))

  @Test def documentAnalysisAnnotatesTheChosenNote(): Unit = {
    // The body is the filters object itself; with ner limited to Medication, Paracetamol is the
    // only entity left.
    val document = json(post("/getDocumentAnalysis/demo/patient-2/p2-note-1", Json.obj("ner" -> Json.arr("Medication"))))
    assertTrue((document \ "text").as[String].startsWith("Fieber seit zwei Tagen"))
    assertEquals(Seq("Paracetamol"), (document \ "entities").as[Seq[JsArray]].map(e => (e \ 3).as[String]))
  }

  @Test def summaryCoversThePeriod(): Unit = {
    // The period counts months back: 1 keeps the latest two labels and 12 adds two older ones.
    def dates(months: Int) = (json(post(s"/getSummarization/demo/patient-1/$months", Json.obj())) \ "labels")
      .as[Seq[JsValue]].map(l => (l \ "label_name").as[String])
    assertEquals(Seq("2016-03-29", "2016-04-17"), dates(1))
    assertEquals(Seq("2015-06-10", "2015-11-05", "2016-03-29", "2016-04-17"), dates(12))
  }

  @Test def shortestPathLinksTheFormsDefaults(): Unit = {
    // Asks for paths of at most three steps in one vocabulary, then checks the node names of the
    // first path in order.
    val paths = json(post("/getShortestPath", Json.obj("source" -> "C0003419", "target" -> "C0030193", "length" -> 3,
      "vocabularies" -> Json.arr("MSH")))).as[Seq[JsValue]]
    assertEquals(Seq("Antipyretics", "Acetaminophen", "Analgesics", "Pain"), names(paths.head))
  }

  @Test def wrongCredentialsAreRefused(): Unit = {
    // A second application with another password sends credentials that the running Backend does
    // not accept, and its 401 body reaches the client as the JSON string "unauthorized"; finally
    // stops this extra application whether or not the assertion fails.
    val wrong = new GuiceApplicationBuilder().configure("shortest.path.password" -> "wrong").build()
    try {
      val result = route(wrong, FakeRequest(POST, "/getShortestPath")
        .withJsonBody(Json.obj("source" -> "C0003419", "target" -> "C0030193", "length" -> 3))).get
      assertEquals("\"unauthorized\"", contentAsString(result))
    } finally wrong.stop()
  }

  @Test def nodeExplorationNarrowsToTheRelation(): Unit = {
    // Depth 1 from one concept, narrowed to neighbours reached by may_treat, gives the concept
    // itself followed by its two neighbours.
    val graph = json(post("/nodeExploration", Json.obj("cui" -> "C0030193", "depth" -> 1, "vocabularies" -> Json.arr("all"),
      "relation" -> "may_treat"))).as[Seq[JsValue]].head
    assertEquals(Seq("Pain", "Aspirin", "Acetaminophen"), names(graph))
  }

  @Test def transitiveInferenceChainsEdgesOfOneType(): Unit = {
    // Builds one edge in the shape that the inference call reads: ConceptID on both ends and a
    // relation type.
    def edge(source: String, target: String) =
      Json.obj("sourceNode" -> Json.obj("ConceptID" -> source), "type" -> "isa", "targetNode" -> Json.obj("ConceptID" -> target))
    // Transitive inference over the edges A isa B and B isa C yields the single new edge from A to
    // C.
    val inferred = json(post("/getInferredEdges", Json.obj("type" -> "trans",
      "graph" -> Json.obj("edges" -> Json.arr(edge("C0004057", "C0003211"), edge("C0003211", "C0002771")))))).as[Seq[JsValue]].head
    assertEquals(Seq(("C0004057", "C0002771")), (inferred \ "edges").as[Seq[JsValue]].map(e =>
      ((e \ "sourceNode" \ "ConceptID").as[String], (e \ "targetNode" \ "ConceptID").as[String])))
  }

  /**
   * Index lookups answer a Solr-style body whose hits lie under response.docs.
   */
  private def docs(result: Future[Result]): Seq[JsValue] = (json(result) \ "response" \ "docs").as[Seq[JsValue]]

  @Test def cuiLookupFindsTheConceptByName(): Unit = {
    assertEquals(Seq("C0030193"), docs(get("/getCUI/pain")).map(d => (d \ "IX_umlsCode").as[String]))
    assertEquals(Seq("C0015967"), docs(get("/getCUI/fever")).map(d => (d \ "IX_umlsCode").as[String]))
  }

  @Test def conceptNameOfACode(): Unit =
    assertEquals("Pain", (docs(get("/getConceptName/C0030193")).head \ "IX_generalText").as[String])

  @Test def conceptDefinitionOfACode(): Unit =
    assertTrue((docs(get("/getConceptDef/C0015967")).head \ "IX_def").as[String].contains("body temperature"))

  @Test def conceptTypeOfACode(): Unit =
    assertEquals(Seq("Sign or Symptom"), (docs(get("/getConceptType/C0030193")).head \ "IX_sty").as[Seq[String]])

  @Test def relationTypesMatchEveryWord(): Unit =
    // %20 decodes to a space, and the query "may treat" is expected to find only the relation
    // may_treat.
    assertEquals(Seq("may_treat"), docs(get("/getRelationType/may%20treat")).map(d => (d \ "IX_rela" \ 0).as[String]))

  @Test def similarDocumentsRankTheNoteItselfFirst(): Unit = {
    // A note compared with itself ranks first; under BM25_norm its score is 1, sent as a string
    // with six decimals.
    val similar = json(post("/similarPatients", Json.obj("mode" -> "demo", "pid" -> "patient-2", "did" -> "p2-note-1",
      "method" -> "BM25_norm"))).as[Seq[JsValue]]
    assertEquals("p2-note-1", (similar.head \ "did").as[String])
    assertEquals("1.000000", (similar.head \ "sim").as[String])
  }
}
