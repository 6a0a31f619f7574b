package stubs

import java.net.{InetSocketAddress, URLDecoder}
import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64

import com.sun.net.httpserver.{HttpExchange, HttpServer}
import com.typesafe.config.{Config, ConfigFactory}
import play.api.libs.json._

import scala.util.Try

/**
  * Stand-in for every backend that the application's Service forwards to, on localhost at the
  * port of the setting "backend.port". The data lie in stubs/data (see Knowledge). Requests:
  *
  * Filters = {"ner": [entity type], "re": [relation type], "nd": [entity type | "detect" |
  *   "detect_and_ignore"], "cn": ["candidate", "wsd"], "ner_classifier": s, "re_classifier": s};
  *   a list left out keeps everything; "nd" names where negation is detected, and
  *   "detect_and_ignore" leaves negated findings out of the summary; "candidate" adds the UMLS
  *   candidates as comments.
  *
  * POST /annotate     {"text": s, "filters": Filters} → brat document data
  * POST /syntax       {"text": s} → brat document data, one entity per token typed by word class
  * POST /records      {"request": "demo1_get_all_docs", "mode": "demo" | "tbase"} → [{date, id, name, pid, text}]
  *                    {"request": "demo2_get_patients", "mode": m} → [{id, name}]
  *                    {"request": "demo2_get_p_records", "mode": m, "id": pid} → [{date, id, name}], newest first
  *                    {"request": "demo2_get_p_text", "mode": m, "pid": pid, "did": did, "filters": Filters}
  *                    → brat document data; any other request → 400
  * POST /summary      {"mode": m, "pid": pid, "period": months, "filters": Filters} → {labels: [...]}
  * POST /graph/shortestPath     {"source": cui, "target": cui, "length": n, "vocabularies": [v | "all"]}
  * POST /graph/nodeExploration  {"cui": cui, "depth": n, "vocabularies": [v], "relation": rela?, "semanticType": sty?}
  *                    both need basic auth with shortest.path.user and shortest.path.password, else 401
  * POST /graph/inference        {"type": "trans" | "holo", "graph": {"nodes": [...], "edges": [...]}}
  * GET  /solr/{concepts|definitions|types|relations}/select?q=..&fq=..&sort=..&rows=..
  * POST /similar      {"mode": m, "pid": pid, "did": did, "method": "BM25" | "BM25_neg" | "BM25_norm" | "BM25_neg_norm"}
  *
  * A body that is not JSON, or lacks a field that the call needs, gets 400.
  */
class Backend(config: Config) {
  private val server = HttpServer.create(new InetSocketAddress("localhost", config.getInt("backend.port")), 0)
  private val credentials = "Basic " + Base64.getEncoder.encodeToString(
    (config.getString("shortest.path.user") + ":" + config.getString("shortest.path.password")).getBytes(UTF_8))

  server.createContext("/", exchange => {
    val (status, body) = Try(handle(exchange)).getOrElse(400 -> JsString("bad request"))
    val bytes = Json.toBytes(body)
    exchange.getResponseHeaders.set("Content-Type", "application/json; charset=utf-8")
    exchange.sendResponseHeaders(status, bytes.length)
    exchange.getResponseBody.write(bytes)
    exchange.close()
  })

  def start(): Unit = server.start()

  def stop(): Unit = server.stop(0)

  private def handle(exchange: HttpExchange): (Int, JsValue) = {
    lazy val body = Json.parse(exchange.getRequestBody)
    def authorized = Option(exchange.getRequestHeaders.getFirst("Authorization")).contains(credentials)
    def strings(name: String) = (body \ name).asOpt[Seq[String]].getOrElse(Nil)
    exchange.getRequestURI.getPath.split("/").toList.drop(1) match {
      case List("annotate") =>
        val filters = Annotator.Filters(body \ "filters")
        200 -> Annotator.toJson(Annotator.annotate((body \ "text").as[String], filters), filters)
      case List("syntax") => 200 -> Annotator.syntax((body \ "text").as[String])
      case List("records") => Records.answer(body).map(200 -> _).getOrElse(400 -> JsString("unknown request"))
      case List("summary") => 200 -> Records.summary(body)
      case List("similar") => 200 -> Records.similar(body)
      case List("graph", call) if call != "inference" && !authorized => 401 -> JsString("unauthorized")
      case List("graph", "shortestPath") =>
        200 -> Graph.shortestPath((body \ "source").as[String], (body \ "target").as[String],
          (body \ "length").as[Int], strings("vocabularies"))
      case List("graph", "nodeExploration") =>
        200 -> Graph.explore((body \ "cui").as[String], (body \ "depth").as[Int], strings("vocabularies"),
          (body \ "relation").asOpt[String].filter(_.nonEmpty), (body \ "semanticType").asOpt[String].filter(_.nonEmpty))
      case List("graph", "inference") => 200 -> Graph.infer((body \ "type").as[String], body \ "graph" getOrElse JsNull)
      case List("solr", core, "select") =>
        ConceptIndex.select(core, query(exchange.getRequestURI.getRawQuery)).map(200 -> _).getOrElse(404 -> JsString("no such core"))
      case _ => 404 -> JsString("not found")
    }
  }

  private def query(raw: String): Map[String, Seq[String]] = Option(raw).toSeq.flatMap(_.split("&")).map { pair =>
    val Array(name, value) = pair.split("=", 2).padTo(2, "")
    URLDecoder.decode(name, "UTF-8") -> URLDecoder.decode(value, "UTF-8")
  }.groupBy(_._1).mapValues(_.map(_._2))
}

object Backend {
  /** Starts the stand-in, then the application, both with the settings of conf/application.conf. */
  def main(args: Array[String]): Unit = {
    new Backend(ConfigFactory.load()).start()
    play.core.server.ProdServerStart.main(args)
  }
}
