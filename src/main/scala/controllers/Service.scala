/*
 * Forwards front-end requests to external annotation, patient-record, search and graph backends,
 * and sends their answers back to the client. It also serves fixed mock answers and files from
 * disk. Each proxy action reads its backend URL from the injected Configuration on every request.
 * It then posts the request's JSON body, or a small JSON envelope built from route parameters,
 * through the shared WSClient, and maps the future response into an Ok result on the imported
 * execution context. Several actions share the article-list URL and are told apart only by the
 * "request" field they send. mockupPatientAnalysis switches on those same "request" values.
 */
package controllers

import java.io.File
import java.net.URLEncoder
import javax.inject.Inject

import org.slf4j.LoggerFactory
import play.api.Configuration
import play.api.http.FileMimeTypes
import play.api.libs.json.{JsString, Json}
import play.api.libs.ws._
import play.api.mvc.{Action, Controller}
import play.api.libs.concurrent.Execution.Implicits._

import scala.io.Source

/**
  * Controller that forwards requests to the configured analytics backends
  * and serves mockup responses and static files.
  *
  * @param ws provides a method to make HTTP requests.
  */
class Service @Inject() (ws: WSClient, config: Configuration)(implicit fileMimeTypes: FileMimeTypes) extends Controller {
  private final val logger = LoggerFactory.getLogger(classOf[Service])

  /**
    * Create an action that calls an external service.
    *
    * The configuration is injected into the controller's constructor. The
    * `ws` client variable is injected as well.
    */
  def getAnnotation = Action.async { request =>
    // asJson is Some only when Play parsed the body as JSON, which depends on a JSON content type.
    // For any other body, .get throws NoSuchElementException before a backend call is made, and
    // the request ends in Play's error handler instead of a result from this action.
    val input = request.body.asJson.get
    // Make a call to the annotation backend.
    ws.url(config.getString("text.analytics.url").get).post(input) map { response =>
      // The backend's body is relayed as a String, so the client always gets text/plain. The
      // backend's status and headers are not passed on, and any completed call answers 200.
      Ok(response.body)
    }
  }

  /**
   * Works like getAnnotation, with the same JSON-body precondition, but posts to
   * "text.analytics.syntax.url". The backend answer is relayed as plain text with status 200.
   */
  def getSyntaxAnnotation = Action.async { request =>
    // Throws before any backend call when the body was not parsed as JSON.
    val input = request.body.asJson.get
    // Make a call to the annotation backend.
    ws.url(config.getString("text.analytics.syntax.url").get).post(input) map { response =>
      Ok(response.body)
    }
  }

  /**
   * Sends no client body; the envelope is built from the route parameter alone. For example, mode
   * "live" posts {"request":"demo1_get_all_docs","mode":"live"} to the article-list URL.
   */
  def getArticleList(mode: String) = Action.async {
    ws.url(config.getString("text.analytics.article.list.url").get).post(Json.obj("request" -> "demo1_get_all_docs", "mode" -> mode)) map { response =>
      // response.json parses the backend body inside the future. If the backend returns anything
      // that is not JSON, the parse throws, the future fails, and the client gets an error instead
      // of the raw text. Ok with a JsValue is sent as application/json.
      Ok(response.json)
    }
  }

  /**
   * Posts to the same article-list URL as getArticleList. Only the "request" value
   * "demo2_get_patients" selects the patient list on the backend side.
   */
  def getPatientList(mode: String) = Action.async {
    ws.url(config.getString("text.analytics.article.list.url").get).post(Json.obj("request" -> "demo2_get_patients", "mode" -> mode)) map { response =>
      // The parsed JSON is re-serialised, so the client sees the same JSON values but not
      // necessarily the backend's original formatting.
      Ok(response.json)
    }
  }

  /**
   * Adds the route's id next to mode. For example, mode "m" and id "patient-2" post
   * {"request":"demo2_get_p_records","mode":"m","id":"patient-2"}.
   */
  def getPatientDocuments(mode: String, id: String) = Action.async {
    ws.url(config.getString("text.analytics.article.list.url").get).post(Json.obj("request" -> "demo2_get_p_records", "mode" -> mode, "id" -> id)) map { response =>
      Ok(response.json)
    }
  }

  /**
   * Combines three route parameters with a JSON body sent by the client. The implicit request is
   * not used by the WS call; only its body is read.
   */
  def getDocumentAnalysis(mode: String, pid: String, did: String) = Action.async { implicit request =>
    // The client body is embedded whole, without checks, as the value of "filters". It can be any
    // JSON value, but it must be present as JSON, or .get throws.
    val filters = request.body.asJson.get
    // For example, mode "m", pid "p1", did "d7" and body {"a":1} post
    // {"request":"demo2_get_p_text","mode":"m","pid":"p1","did":"d7","filters":{"a":1}}.
    ws.url(config.getString("text.analytics.article.list.url").get).post(Json.obj("request" -> "demo2_get_p_text", "mode" -> mode, "pid" -> pid, "did" -> did, "filters" -> filters)) map { response =>
      Ok(response.json)
    }
  }

  /**
   * Uses its own "patient.records.url" and sends no "request" field, unlike the article-list
   * actions. The route has already turned period into an Int, so it is written as a JSON number,
   * for example "period":3 rather than "3".
   */
  def getSummarization(mode: String, pid: String, period: Int) = Action.async { implicit request =>
    // Same JSON-body precondition as the other actions that take filters; a non-JSON body throws
    // here.
    val filters = request.body.asJson.get
    // Field order in the posted object follows the Json.obj arguments: mode, pid, period and then
    // filters.
    ws.url(config.getString("patient.records.url").get).post(Json.obj("mode" -> mode, "pid" -> pid, "period" -> period, "filters" -> filters)) map { response =>
      Ok(response.json)
    }
  }

  /**
   * Relays the client's JSON body to the shortest-path backend with HTTP basic authentication.
   */
  def getShortestPath = Action.async { request =>
    val input = request.body.asJson.get
    // The user and password are read from configuration on every call, so a change to the loaded
    // configuration is picked up without rebuilding the request code. A missing key throws before
    // any request is sent.
    val user = config.getString("shortest.path.user").get
    val password = config.getString("shortest.path.password").get
    // The X-stream header is sent with value "true" next to the basic-auth header. The answer is
    // relayed as text, whatever content type the backend used.
    ws.url(config.getString("shortest.path.url").get).withAuth(user, password, WSAuthScheme.BASIC).withHeaders("X-stream" -> "true").post(input) map { response =>
      Ok(response.body)
    }
  }

  /**
   * Looks up candidate concepts for free text through a GET query against "shortest.path.cui.url".
   */
  def getCUI(input: String) = Action.async {
    // Splits on runs of whitespace and requires every word. For example, "heart  attack" becomes
    // "heart AND attack". Leading whitespace yields an empty first token, so " heart" becomes "
    // AND heart", and an empty input stays empty.
    val pInput = input.split("\\s+").mkString(" AND ")
    // URLEncoder applies form encoding, so the spaces in "heart AND attack" become "+", giving
    // "heart+AND+attack". The query string reads those as spaces. Only the search terms are
    // encoded; the fixed parameters are written already escaped, such as %20 in the sort clause.
    // Results are sorted by IX_str_len in ascending order and filtered on IX_pref:Y.
    val url = config.getString("shortest.path.cui.url").get +
      "/select?fq=IX_str_len:*&indent=on&q=IX_generalText:(" +
      URLEncoder.encode(pInput, "utf-8") + ")&sort=IX_str_len%20asc&wt=json&fq=IX_pref:Y"
    // Uses GET with no body, because all parameters travel in the URL. The backend answer is
    // relayed as plain text.
    ws.url(url).get() map { response =>
      Ok(response.body)
    }
  }

  /**
   * Looks up a concept by its code instead of by free text. The input is encoded whole, without
   * whitespace splitting, and wrapped in IX_umlsCode:( ). rows=5 caps the result at five
   * documents, with the same ascending IX_str_len sort and the IX_pref:Y filter as getCUI.
   */
  def getConceptName(input: String) = Action.async {
    val url = config.getString("shortest.path.cui.url").get +
      "/select?fq=IX_str_len:*&rows=5&indent=on&q=IX_umlsCode:(" +
      URLEncoder.encode(input, "utf-8") + ")&sort=IX_str_len%20asc&wt=json&fq=IX_pref:Y"
    ws.url(url).get() map { response =>
      Ok(response.body)
    }
  }

  /**
   * Reads its base URL from "shortest.path.concept.def.url". It asks for a single document
   * (rows=1) matching the encoded code, with no sort and no IX_pref filter.
   */
  def getConceptDefinition(input: String) = Action.async {
    val url = config.getString("shortest.path.concept.def.url").get +
      "/select?rows=1&indent=on&q=IX_umlsCode:(" +
      URLEncoder.encode(input, "utf-8") + ")&wt=json"
    // The answer is relayed as plain text; the client has to pick the definition field out of the
    // backend's JSON itself.
    ws.url(url).get() map { response =>
        Ok(response.body)
    }
  }

  /**
   * Has the same shape as getConceptDefinition, but reads its base URL from
   * "shortest.path.concept.type.url". Any selection of type fields is left to the backend and the
   * client.
   */
  def getConceptType(input: String) = Action.async {
    val url = config.getString("shortest.path.concept.type.url").get +
      "/select?rows=1&indent=on&q=IX_umlsCode:(" +
      URLEncoder.encode(input, "utf-8") + ")&wt=json"
    ws.url(url).get() map { response =>
        Ok(response.body)
    }
  }

  /**
   * Searches relation names in IX_generalText, without the parentheses that the concept queries
   * use.
   */
  def getRelationType(input: String) = Action.async {
    // Joins words with a literal plus sign, which URLEncoder then encodes as "%2B". For example,
    // "has part" becomes "has+part" and then "has%2Bpart", so the backend receives a plus
    // character rather than a space.
    val pInput = input.split("\\s+").mkString("+")
    val url = config.getString("shortest.path.relation.type.url").get +
      "/select?indent=on&q=IX_generalText:" +
      URLEncoder.encode(pInput, "utf-8") + "&wt=json"
    ws.url(url).get() map { response =>
      Ok(response.body)
    }
  }

  /**
   * Forwards the client's JSON body unchanged to "shortest.path.similar.patient.url", with no
   * authentication or extra headers. A non-JSON body throws before the call.
   */
  def getSimilarPatients = Action.async { request =>
    val input = request.body.asJson.get
    ws.url(config.getString("shortest.path.similar.patient.url").get).post(input) map { response =>
      Ok(response.body)
    }
  }

  /**
   * Uses the same basic-auth credentials and X-stream header as getShortestPath. The only
   * difference is the configured URL. Calling withHeaders before withAuth changes nothing in the
   * request that is sent.
   */
  def nodeExploration = Action.async { request =>
    val input = request.body.asJson.get
    val user = config.getString("shortest.path.user").get
    val password = config.getString("shortest.path.password").get
    ws.url(config.getString("shortest.path.node.exploration.url").get).withHeaders("X-stream" -> "true").withAuth(user, password, WSAuthScheme.BASIC).post(input) map { response =>
      Ok(response.body)
    }
  }

  /**
   * Relays the JSON body to the relation-inference URL and returns the backend's answer as text
   * with status 200.
   */
  def getInferredEdges = Action.async { request =>
    val input = request.body.asJson.get
    ws.url(config.getString("shortest.path.relation.inference.url").get).post(input) map { response =>
      Ok(response.body)
    }
  }

  /**
    * A REST endpoint that gets video tutorial for the client
    */
  def getVideoTutorial = Action {
    // The path is resolved against the process working directory, not the classpath. sendFile
    // takes the content type from the implicit FileMimeTypes by file extension and streams the
    // file, so it is never loaded whole into memory.
    Ok.sendFile(new File("videos/tutorial.mp4"))
  }

  /**
    * A REST endpoint that mimics the shortest path backend.
    */
  def mockupShortestPath = Action {
    // Delays the answer by three seconds by blocking the thread that runs this synchronous action.
    Thread.sleep(3000)
    // The literal is parsed again on every request. It holds two path objects, each with "nodes",
    // "edges" whose endpoints refer to nodes by ConceptID, and a numeric "weight".
    Ok(
      Json.parse(
        """[{"nodes":[{"properties":{"ConceptName":"Formocresols","ConceptID":"C0016583"}},{"properties":{"ConceptName":"mechanism of action qualifier","ConceptID":"C1524059"}},{"properties":{"ConceptName":"Granulocyte Colony-Stimulating Factor","ConceptID":"C0079459"}},{"properties":{"ConceptName":"myelopoietin","ConceptID":"C0912079"}},{"properties":{"ConceptName":"SC 68420","ConceptID":"C1508762"}}],"edges":[{"WeightPerEdge":"1","sourceNode":{"ConceptID":"C0016583"},"type":"AQ","targetNode":{"ConceptID":"C1524059"}},{"WeightPerEdge":"1","sourceNode":{"ConceptID":"C0079459"},"type":"AQ","targetNode":{"ConceptID":"C1524059"}},{"WeightPerEdge":"1","sourceNode":{"ConceptID":"C0912079"},"type":"RB_mapped_from","targetNode":{"ConceptID":"C0079459"}},{"WeightPerEdge":"1","sourceNode":{"ConceptID":"C1508762"},"type":"RB","targetNode":{"ConceptID":"C0912079"}}],"weight":4},
        {"nodes":[{"properties":{"ConceptName":"Formocresols","ConceptID":"C0016583"}},{"properties":{"ConceptName":"A second node","ConceptID":"C0000001"}}],"edges":[{"WeightPerEdge":"1","sourceNode":{"ConceptID":"C0016583"},"type":"AQ","targetNode":{"ConceptID":"C0000001"}},{"WeightPerEdge":"1","sourceNode":{"ConceptID":"C0016583"},"type":"AQ","targetNode":{"ConceptID":"C0000001"}}],"weight":4}]"""
      )
    )
  }

  /**
   * Ignores its input and always answers with one document under response.docs whose IX_def field
   * holds fixed text.
   */
  def mockupConceptDefinition(input: String) = Action {
    val response = Json.obj(
      "response" -> Json.obj(
        "docs" -> Json.arr(
          Json.obj(
            "IX_def" -> "Empty String"
          )
        )
      )
    )

    // prettyPrint turns the JSON into a String, so this answer is sent as text/plain with
    // indentation. Passing the JsValue itself would have sent application/json instead.
    Ok(Json.prettyPrint(response))
  }

  /**
   * Like mockupConceptDefinition, it ignores its input. The single document carries IX_sty instead
   * of IX_def.
   */
  def mockupConceptType(input: String) = Action {
    val response = Json.obj(
      "response" -> Json.obj(
        "docs" -> Json.arr(
          Json.obj(
            "IX_sty" -> "Another Empty String"
          )
        )
      )
    )
    // Sent as pretty-printed text/plain for the same reason as mockupConceptDefinition.
    Ok(Json.prettyPrint(response))
  }

  /**
    * Mockup the result of a longer annotation.
    */
  def mockupAnnotation = Action {
    // A fixed annotation result. Entities are arrays of [id, label, [[start, end]], text].
    // Relations point to entity ids, and attributes attach a kind to an entity id. stripMargin
    // removes everything up to and including each leading "|" before parsing. Each "\/" stays a
    // backslash pair in the Scala literal, and the JSON parser reads it as "/". The "comments"
    // values are plain strings holding escaped JSON, and they stay strings after parsing.
    Ok(
      Json.parse(
        """{
        |    "success": true,
        |    "result": {
        |        "text": "Subjektives Wohlbefinden, KG konstant, Appetit noch recht groß, keine Schmerzen. RR gut eingestellt. Urbason ab naechster Woche auf 12 mg \/ die reduzieren. Blasenkapazitaez hat zugenommen. Kreatinin faellt weiter. Cholesterin unter Rapamycin weiterhin erhoeht. Erhoehte BZ-Werte.",
        |        "entities": [
        |            ["T1", "STATE_OF_HEALTH", [
        |                [0, 24]
        |            ], "Subjektives Wohlbefinden"],
        |            ["T2", "BIOLOGICAL_PARAMETER", [
        |                [26, 28]
        |            ], "KG"],
        |            ["T3", "MEASUREMENT", [
        |                [29, 37]
        |            ], "konstant"],
        |            ["T4", "BIOLOGICAL_PARAMETER", [
        |                [39, 46]
        |            ], "Appetit"],
        |            ["T5", "MEASUREMENT", [
        |                [52, 62]
        |            ], "recht groß"],
        |            ["T6", "MEDICAL_CONDITION", [
        |                [70, 79]
        |            ], "Schmerzen"],
        |            ["T7", "PROCESS", [
        |                [81, 83]
        |            ], "RR"],
        |            ["T8", "STATE_OF_HEALTH", [
        |                [84, 99]
        |            ], "gut eingestellt"],
        |            ["T9", "MEDICATION", [
        |                [101, 108]
        |            ], "Urbason"],
        |            ["T10", "TIME_INFORMATION", [
        |                [109, 127]
        |            ], "ab naechster Woche"],
        |            ["T11", "DOSING", [
        |                [132, 139]
        |            ], "12 mg \/"],
        |            ["T12", "TREATMENT", [
        |                [144, 154]
        |            ], "reduzieren"],
        |            ["T13", "PERSON", [
        |                [156, 172]
        |            ], "Blasenkapazitaez"],
        |            ["T14", "MEASUREMENT", [
        |                [177, 187]
        |            ], "zugenommen"],
        |            ["T15", "BIOLOGICAL_CHEMISTRY", [
        |                [189, 198]
        |            ], "Kreatinin"],
        |            ["T16", "MEASUREMENT", [
        |                [199, 212]
        |            ], "faellt weiter"],
        |            ["T17", "BIOLOGICAL_CHEMISTRY", [
        |                [214, 225]
        |            ], "Cholesterin"],
        |            ["T18", "MEDICATION", [
        |                [232, 241]
        |            ], "Rapamycin"],
        |            ["T19", "TREATMENT", [
        |                [252, 259]
        |            ], "erhoeht"],
        |            ["T20", "MEASUREMENT", [
        |                [261, 269]
        |            ], "Erhoehte"],
        |            ["T21", "MEDICAL_CONDITION", [
        |                [270, 278]
        |            ], "BZ-Werte"]
        |        ],
        |        "relations": [
        |            ["R1", "HAS_MEASURE", [
        |                ["", "T2"],
        |                ["", "T3"]
        |            ]],
        |            ["R2", "HASSTATE", [
        |                ["", "T4"],
        |                ["", "T5"]
        |            ]],
        |            ["R3", "HASSTATE", [
        |                ["", "T7"],
        |                ["", "T8"]
        |            ]],
        |            ["R4", "HAS_DOSING", [
        |                ["", "T9"],
        |                ["", "T11"]
        |            ]],
        |            ["R5", "INVOLVES", [
        |                ["", "T12"],
        |                ["", "T9"]
        |            ]],
        |            ["R6", "HAS_TIME_INFO", [
        |                ["", "T11"],
        |                ["", "T10"]
        |            ]],
        |            ["R7", "HAS_MEASURE", [
        |                ["", "T13"],
        |                ["", "T14"]
        |            ]],
        |            ["R8", "HAS_MEASURE", [
        |                ["", "T15"],
        |                ["", "T16"]
        |            ]],
        |            ["R9", "INVOLVES", [
        |                ["", "T19"],
        |                ["", "T18"]
        |            ]],
        |            ["R10", "HAS_MEASURE", [
        |                ["", "T21"],
        |                ["", "T20"]
        |            ]]
        |        ],
        |        "comments": [
        |            ["T2", "{\"String\": \"KG\", \"UMLS-Candidates\": {\"CUI\": \"C0022718\"}}"],
        |            ["T4", "{\"String\": \"Appetit\", \"UMLS-Candidates\": {\"CUI\": \"C0003618\"}}"],
        |            ["T7", "{\"String\": \"RR\", \"UMLS-Candidates\": {\"CUI\": \"C0231832\"}}"],
        |            ["T9", "{\"String\": \"Urbason\", \"UMLS-Candidates\": {\"CUI\": \"C0699459\"}}"],
        |            ["T15", "{\"String\": \"Kreatinin\", \"UMLS-Candidates\": {\"CUI\": \"C0010294\"}}"],
        |            ["T17", "{\"String\": \"Cholesterin\", \"UMLS-Candidates\": {\"CUI\": \"C0201950\"}}"],
        |            ["T18", "{\"String\": \"Rapamycin\", \"UMLS-Candidates\": {\"CUI\": \"C0072980\"}}"]
        |        ],
        |        "attributes": [
        |            ["A1", "UMLSCandidate", "T2"],
        |            ["A2", "UMLSCandidate", "T4"],
        |            ["A3", "Negation", "T6"],
        |            ["A4", "UMLSCandidate", "T7"],
        |            ["A5", "UMLSCandidate", "T9"],
        |            ["A6", "UMLSCandidate", "T15"],
        |            ["A7", "UMLSCandidate", "T17"],
        |            ["A8", "UMLSCandidate", "T18"]
        |        ]
        |    }
        |}""".stripMargin
      )
    )
  }

  /**
   * Ignores its input and returns ten fixed documents under response.docs, with numFound 10. The
   * literal is not passed through stripMargin, because its indentation is just whitespace that the
   * JSON parser skips.
   */
  def mockupCUI(input: String) = Action {
    Ok(
      Json.parse(
        """{
                    "responseHeader":{
                      "status":0,
                      "QTime":2,
                      "params":{}
                        },
                    "response":{"numFound":10,"start":0,"docs":[
                        {
                          "IX_umlsCode":"concept0",
                          "IX_generalText":"Brandon Sanderson 1",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000000",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 2",
                          "IX_umlsCode":"C0000001",
                          "IX_str_len":10,
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 3",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000002",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 4",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000003",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 5",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000004",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 6",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000005",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 7",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000006",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 8",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000007",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 9",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000008",
                          "_version_":1486581355536973824
                        },{

                          "IX_generalText":"Brandon Sanderson 10",
                          "IX_str_len":10,
                          "IX_umlsCode":"C0000009",
                          "_version_":1486581355536973824
                        }
                        ]

                    }
                    }"""
      )
    )
  }

  /**
   * Stands in for the article-list backend by choosing a canned answer from the "request" field of
   * the posted JSON. The field names match those built by getArticleList, getPatientList,
   * getPatientDocuments and getDocumentAnalysis.
   */
  def mockupPatientAnalysis = Action { request =>
    // The body must be JSON, or .get throws. A missing "request" field falls back to
    // "clinical_IE_longitudinal". A field that exists but is not a string makes as[JsString] throw
    // a JsResultException.
    val query = (request.body.asJson.get \ "request").getOrElse(JsString("clinical_IE_longitudinal")).as[JsString].value
    // Writes the chosen request value to standard output, outside the slf4j logger.
    println(query)
    // Exact string comparison, so case or spacing differences fall through to BadRequest.
    if (query == "demo2_get_p_text")
      // This answer has the same entity, attribute and relation layout as mockupAnnotation. Here
      // the "comments" strings use single quotes inside. They are opaque strings to Json.parse and
      // are not parsed further here. "relations" is an empty array.
      Ok(
        Json.parse(
          """{
                        "entities": [
                            ["T1", "Medical_condition", [
                                [77, 87]
                            ], "Leukopenie"],
                            ["T2", "Medical_condition", [
                                [147, 153]
                            ], "Fieber"],
                            ["T3", "Medical_condition", [
                                [161, 167]
                            ], "Infekt"],
                            ["T4", "Medical_condition", [
                                [176, 187]
                            ], "Beschwerden"],
                            ["T5", "Medical_condition", [
                                [208, 222]
                            ], "GI-Beschwerden"],
                            ["T6", "Medical_condition", [
                                [236, 242]
                            ], "Oedeme"],
                            ["T7", "Process", [
                                [192, 199]
                            ], "Miktion"],
                            ["T8", "Treatment", [
                                [7, 17]
                            ], "Entlassung"],
                            ["T9", "Treatment", [
                                [55, 73]
                            ], "Schienenentfernung"],
                            ["T10", "Temporal_course", [
                                [105, 110]
                            ], "heute"],
                            ["T11", "Temporal_course", [
                                [136, 141]
                            ], "Heute"],
                            ["T12", "Medical_device", [
                                [55, 73]
                            ], "Schienenentfernung"],
                            ["T13", "Negation", [
                                [142, 146]
                            ], "kein"],
                            ["T14", "Negation", [
                                [156, 160]
                            ], "kein"],
                            ["T15", "Negation", [
                                [170, 175]
                            ], "keine"],
                            ["T16", "Negation", [
                                [203, 207]
                            ], "Kein"],
                            ["T17", "State_of_health", [
                                [126, 132]
                            ], "besser"],
                            ["T18", "Body_part", [
                                [208, 222]
                            ], "GI-Beschwerden"]
                        ],
                        "comments": [

                            ["T7", "{'String': 'Miktion', 'UMLS-Candidates':[{'CUI':'C0042034', 'STY':['Organism Function'], 'Mentions':['test string 1' , 'another test string 1'],'Definition':'Discharge of URINE, liquid waste processed by the KIDNEY, from the body.'}]}"],
                            ["T10", "{'String': 'heute', 'UMLS-Candidates':[{'CUI':'C0020349', 'STY':['Organic Chemical', 'Biologically Active Substance'], 'Mentions':['test string 2' , 'another test string 2'],'Definition':'Eicosatetraenoic acids substituted in any position by one or more hydroxy groups. They are important intermediates in a series of biosynthetic processes leading from arachidonic acid to a number of biologically active compounds such as prostaglandins, thromboxanes, and leukotrienes.'},{'CUI':'C0030258', 'STY':['Manufactured Object', 'Intellectual Product'], 'Mentions':['test string 3' , 'another test string 3'],'Definition':'Printed publications usually having a format with no binding and no cover and having fewer than some set number of pages. They are often devoted to a single subject.'}]}"],
                            ["T2", "{'String': 'Fieber', 'UMLS-Candidates':[{'CUI':'C0015967', 'STY':['Finding'], 'Mentions':['test string 4' , 'another test string 4'],'Definition':'An abnormal elevation of body temperature, usually as a result of a pathologic process.'}]}"],
                            ["T1", "{'String': 'Leukopenie', 'UMLS-Candidates':[{'CUI':'C0023530', 'STY':['Disease or Syndrome'], 'Mentions':['test string 5' , 'another test string 5'],'Definition':'A decrease in the number of LEUKOCYTES in a blood sample below the normal range (LEUKOCYTE COUNT less than 4000).'}]}"],
                            ["T6", "{'String': 'Oedeme', 'UMLS-Candidates':[{'CUI':'C0013604', 'STY':['Finding'], 'Mentions':['test string 6' , 'another test string 6'],'Definition':'Abnormal fluid accumulation in TISSUES or body cavities. Most cases of edema are present under the SKIN in SUBCUTANEOUS TISSUE.'}]}"],
                            ["T18", "{'String': 'GI-Beschwerden', 'UMLS-Candidates':[{'CUI':'C0311394', 'STY':['Finding'], 'Mentions':['test string 7' , 'another test string 7'],'Definition':'Any persistent problem with walking.'}]}"],
                            ["T11", "{'String': 'Heute', 'UMLS-Candidates':[{'CUI':'C0020349', 'STY':['Organic Chemical', 'Biologically Active Substance'], 'Mentions':['test string 8' , 'another test string 8'],'Definition':'Eicosatetraenoic acids substituted in any position by one or more hydroxy groups. They are important intermediates in a series of biosynthetic processes leading from arachidonic acid to a number of biologically active compounds such as prostaglandins, thromboxanes, and leukotrienes.'}, {'CUI':'C0030258', 'STY':['Manufactured Object', 'Intellectual Product'], 'Mentions':['test string 9' , 'another test string 9'],'Definition':'Printed publications usually having a format with no binding and no cover and having fewer than some set number of pages. They are often devoted to a single subject.'}]}"],
                            ["T5", "{'String': 'GI-Beschwerden', 'UMLS-Candidates':[{'CUI':'C0311394', 'STY':['Finding'], 'Mentions':['test string 10' , 'another test string 10'],'Definition':'Any persistent problem with walking.'}]}"]

                        ],
                        "text": "Am Di. Entlassung von XXXXXXXXXXX . \nKomplikationslose Schienenentfernung . \nLeukopenie war auffaellig , heute in der Tendenz besser . \nHeute kein Fieber , kein Infekt , keine Beschwerden bei Miktion . \nKein GI-Beschwerden . \nDeutliche Oedeme . \nBefunde werden Freitag mitgeteilt . \n",
                        "attributes": [
                            ["A1", "UMLSCandidate", "T1"],
                            ["A2", "UMLSCandidate", "T2"],
                            ["A3", "UMLSCandidate", "T5"],
                            ["A4", "UMLSCandidate", "T6"],
                            ["A5", "UMLSCandidate", "T7"],
                            ["A6", "UMLSCandidate", "T10"],
                            ["A7", "UMLSCandidate", "T11"],
                            ["A8", "UMLSCandidate", "T18"],
                            ["A9", "Negation", "T2"],
                            ["A10", "Negation", "T3"],
                            ["A11", "Speculation", "T4"],
                            ["A12", "Negation", "T5"]
                        ],
                        "relations": []
                    }"""
        )
      )
    else if (query == "demo2_get_p_records")
      // Four document records, each with date, id and name as strings. The order is kept exactly
      // as written.
      Ok(Json.parse(
        """[{"date": "Fri Jul 28 10:51:31 2017", "id": "11895_anymous_brat.txt", "name": "11895_anymous_brat.txt"}, {"date": "Fri Jul 28 10:51:31 2017", "id": "11890_anymous_brat.txt", "name": "11890_anymous_brat.txt"}, {"date": "Fri Jul 28 10:51:31 2017", "id": "11888_anymous_brat.txt", "name": "11888_anymous_brat.txt"}, {"date": "Fri Jul 28 10:51:31 2017", "id": "11889_anymous_brat.txt", "name": "11889_anymous_brat.txt"}]"""))
    else if (query == "demo2_get_patients")
      // Three patient entries with id and name. Their order, patient-1, patient-3 and patient-2,
      // is passed through unchanged.
      Ok(Json.parse(
        """[{"id": "patient-1", "name": "patient-1"}, {"id": "patient-3", "name": "patient-3"}, {"id": "patient-2", "name": "patient-2"}]"""))
    else if (query == "clinical_IE_longitudinal")
      // Chosen both for an explicit "clinical_IE_longitudinal" and for a body without a "request"
      // field. The answer nests labels, then data, then targets, then data.
      Ok(Json.parse(
        """{
                                                         |    "labels": [{
                                                         |        "label_name": "17. Apr 2016",
                                                         |        "data": [{
                                                         |            "source": "Process",
                                                         |            "target": [{
                                                         |                "relation_name": "",
                                                         |                "cnt": 0,
                                                         |                "docs": [{
                                                         |                    "name": " yyyy",
                                                         |                    "did": "23"
                                                         |                }],
                                                         |                "target_str": "Stuhlgang (C0011135)",
                                                         |                "data": [{
                                                         |                    "relation_name": "hasState",
                                                         |                    "target_str": "deutlich",
                                                         |                    "target_label": "State_of_health"
                                                         |                }],
                                                         |                "target_label": ""
                                                         |            }, {
                                                         |                "relation_name": "",
                                                         |                "cnt": 0,
                                                         |                "docs": [{
                                                         |                    "name": "xxxxx",
                                                         |                    "did": "23"
                                                         |                }],
                                                         |                "target_str": "RR (C0005823)",
                                                         |                "data": [{
                                                         |                    "relation_name": "has_measure",
                                                         |                    "target_str": "150",
                                                         |                    "target_label": "Measurement"
                                                         |                }],
                                                         |                "target_label": ""
                                                         |            }],
                                                         |            "pid": "2",
                                                         |            "docs": [{
                                                         |                "name": "17. Apr 2016",
                                                         |                "did": "23"
                                                         |            }],
                                                         |            "cnt": 2
                                                         |        }]
                                                         |    }]
                                                         |}""".stripMargin))
    else
      // Any other request value, such as "demo1_get_all_docs", gets a 400 with an empty body.
      BadRequest
  }

  /**
   * Returns four fixed similarity entries with "sim" as strings rather than numbers, listed from
   * 1.0 downward.
   */
  def mockupSimilarPatients = Action {
    Ok(Json.parse(
      """[{"did":"13477_anymous.txt","pid":"patient-2","show_string":"patient-2 - 13477_anymous.txt - similarity:1.0","sim":"1.0"},{"did":"13480_anymous.txt","pid":"patient-2","show_string":"patient-2 - 13480_anymous.txt - similarity:0.144375961624","sim":"0.144375961624"},{"did":"12011_anymous_brat.txt","pid":"patient-1","show_string":"patient-1 - 12011_anymous_brat.txt - similarity:0.0420134904147","sim":"0.0420134904147"},{"did":"13479_anymous.txt","pid":"patient-2","show_string":"patient-2 - 13479_anymous.txt - similarity:0.0257968438483","sim":"0.0257968438483"}]"""
    ))
  }

  /**
   * Ignores its input. The result carries ten relation documents, while the header reports
   * numFound 364, so the list length does not match the count field.
   */
  def mockupRelationTypes(input: String) = Action {
    Ok(
      Json.parse(
        """{
                    |    "responseHeader": {
                    |        "status": 0,
                    |        "QTime": 11,
                    |        "params": {
                    |            "q": "IX_generalText:has",
                    |            "indent": "on",
                    |            "wt": "json",
                    |            "_": "1515506913959"
                    |        }
                    |    },
                    |    "response": {
                    |        "numFound": 364,
                    |        "start": 0,
                    |        "docs": [{
                    |                "IX_generalText": "GO#RB_has_part",
                    |                "IX_dict": ["GO"],
                    |                "IX_rel": ["RB"],
                    |                "IX_rela": ["has_part"],
                    |                "id": "30e234c6-8b00-48a2-9827-530af183d9a1",
                    |                "_version_": 1589036515152887809
                    |            },
                    |            {
                    |                "IX_generalText": "GO#RO_has_occurrence",
                    |                "IX_dict": ["GO"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_occurrence"],
                    |                "id": "af5b81ad-cee4-42bb-9a17-23f403c82c72",
                    |                "_version_": 1589036515154984962
                    |            },
                    |            {
                    |                "IX_generalText": "HL7V3.0#RO_has_component",
                    |                "IX_dict": ["HL7V3.0"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_component"],
                    |                "id": "122c327c-2880-4dc3-8d43-9a4ce880c363",
                    |                "_version_": 1589036515163373569
                    |            },
                    |            {
                    |                "IX_generalText": "ATC#PAR_has_member",
                    |                "IX_dict": ["ATC"],
                    |                "IX_rel": ["PAR"],
                    |                "IX_rela": ["has_member"],
                    |                "id": "3838182d-e824-4136-a115-97c9908f4510",
                    |                "_version_": 1589036515018670080
                    |            },
                    |            {
                    |                "IX_generalText": "ATC#RO_has_member",
                    |                "IX_dict": ["ATC"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_member"],
                    |                "id": "455b88b4-4d0d-49b5-8107-6381691258e9",
                    |                "_version_": 1589036515024961536
                    |            },
                    |            {
                    |                "IX_generalText": "CPT#RO_has_clinician_form",
                    |                "IX_dict": ["CPT"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_clinician_form"],
                    |                "id": "a0619a4a-0cbf-4d6a-b62e-2a2fc9e3ebcb",
                    |                "_version_": 1589036515046981632
                    |            },
                    |            {
                    |                "IX_generalText": "CPT#RO_has_panel_element",
                    |                "IX_dict": ["CPT"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_panel_element"],
                    |                "id": "3ee3961d-71e1-4d3e-b4f3-cdf1f3cc2db8",
                    |                "_version_": 1589036515050127360
                    |            },
                    |            {
                    |                "IX_generalText": "FMA#RO_has_adherent",
                    |                "IX_dict": ["FMA"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_adherent"],
                    |                "id": "b0313104-4539-4ec9-bf0d-9f3e2fc2d5bc",
                    |                "_version_": 1589036515102556161
                    |            },
                    |            {
                    |                "IX_generalText": "FMA#RO_has_arterial_supply",
                    |                "IX_dict": ["FMA"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_arterial_supply"],
                    |                "id": "ce2c9828-40e9-4935-b50c-757e1f2e75bf",
                    |                "_version_": 1589036515103604736
                    |            },
                    |            {
                    |                "IX_generalText": "FMA#RO_has_branch",
                    |                "IX_dict": ["FMA"],
                    |                "IX_rel": ["RO"],
                    |                "IX_rela": ["has_branch"],
                    |                "id": "101d4177-9cff-456a-9b7c-dda688337a81",
                    |                "_version_": 1589036515104653312
                    |            }
                    |        ]
                    |    }
                    |}""".stripMargin)
    )
  }

  def mockupNodeExploration = Action {
    // Blocks the request thread for three seconds before reading the file, just as
    // mockupShortestPath does.
    Thread.sleep(3000)
    // The file path is relative to the working directory, and the file is read again on every
    // request and closed once read. getLines drops the line breaks, so the JSON arrives as one line.
    // The String body is sent as text/plain.
    val source = Source.fromFile("public/dummies/response_node_exploration.json")
    // try/finally closes the Source even when reading or joining the lines throws. A missing file
    // throws from fromFile before the try, so nothing is left open to close.
    try Ok(source.getLines.mkString) finally source.close()
  }

  /**
   * getCanonicalFile turns ".." segments and symbolic links into real paths before the check
   * below. For example, "../conf/application.conf" resolves outside "static" and gets NotFound.
   */
  def getStaticFile(fileName: String) = Action {
    // Resolve the requested name so only files below "static/" are served
    val baseDir = new File("static").getCanonicalFile
    // Names that stay inside after resolution are accepted. For example, "css/../app.js" becomes
    // static/app.js and passes.
    val file = new File("static/" + fileName).getCanonicalFile
    // Path.startsWith compares whole path components, not characters, so a sibling such as
    // "static2/x" does not count as being under "static".
    if (file.toPath.startsWith(baseDir.toPath)){
      // An empty name resolves to the base directory itself, which passes the prefix check above;
      // isFile answers NotFound for it and for any other directory.
      if (file.isFile){
        // The content type comes from the implicit FileMimeTypes by file extension, and the file
        // is streamed.
        Ok.sendFile(file)
      }
      else{
        // A directory inside the base gets the same empty 404 as a missing file.
        NotFound
      }
    }
    else{
      // A path outside the base also gets the same empty 404, so a caller cannot tell it apart
      // from a missing file.
      NotFound
    }
  }

}
