package stubs

import play.api.libs.json._

/**
  * Stand-in for the Solr concept index: four cores built from Knowledge, searched by the "q",
  * "fq", "sort" and "rows" parameters of a /select request and answered in Solr's JSON.
  */
object ConceptIndex {
  val cores: Map[String, Seq[JsObject]] = Map(
    "concepts" -> Knowledge.concepts.flatMap { c =>
      (c.name -> "Y") +: c.terms.map(_ -> "N") map { case (text, preferred) =>
        Json.obj("IX_umlsCode" -> c.cui, "IX_generalText" -> text, "IX_str_len" -> text.length, "IX_pref" -> preferred)
      }
    },
    "definitions" -> Knowledge.concepts.map(c => Json.obj("IX_umlsCode" -> c.cui, "IX_def" -> c.definition)),
    "types" -> Knowledge.concepts.map(c => Json.obj("IX_umlsCode" -> c.cui, "IX_sty" -> c.types)),
    "relations" -> Knowledge.relations.map(r => (r.vocabulary, r.rel, r.rela)).distinct.map { case (vocabulary, rel, rela) =>
      Json.obj("IX_generalText" -> s"$vocabulary#${rel}_$rela", "IX_dict" -> Json.arr(vocabulary),
        "IX_rel" -> Json.arr(rel), "IX_rela" -> Json.arr(rela))
    })

  private def text(doc: JsObject, field: String): Option[String] = (doc \ field).toOption.map {
    case JsString(s) => s
    case JsArray(values) => values.map(v => v.asOpt[String].getOrElse(v.toString)).mkString(" ")
    case other => other.toString
  }

  /**
    * "field:(a AND b)" needs every term in the field: a code field must equal the term, a text
    * field must hold a word that starts with each "+"-joined part of it. "*:*" matches all.
    */
  private def matches(query: String)(doc: JsObject): Boolean = query.split(":", 2) match {
    case Array("*", "*") => true
    case Array(field, value) =>
      val terms = value.stripPrefix("(").stripSuffix(")").split("\\s+AND\\s+").map(_.trim.toLowerCase).filter(_.nonEmpty)
      text(doc, field).map(_.toLowerCase).exists { fieldText =>
        if (field == "IX_umlsCode") terms.forall(_ == fieldText)
        else {
          val words = fieldText.split("[^\\p{L}\\p{N}]+")
          terms.forall(_.split("\\+").forall(part => words.exists(_.startsWith(part))))
        }
      }
    case _ => false
  }

  /** "field:*" needs the field; "field:value" needs that value. */
  private def filters(fq: String)(doc: JsObject): Boolean = fq.split(":", 2) match {
    case Array(field, "*") => text(doc, field).isDefined
    case Array(field, value) => text(doc, field).contains(value)
    case _ => false
  }

  def select(core: String, params: Map[String, Seq[String]]): Option[JsObject] = cores.get(core).map { docs =>
    val matched = docs.filter(matches(params.get("q").map(_.head).getOrElse("*:*")))
      .filter(doc => params.getOrElse("fq", Nil).forall(fq => filters(fq)(doc)))
    val sorted = params.get("sort").map(_.head.split("\\s+")) match {
      case Some(Array(field, direction)) =>
        val ascending = matched.sortBy(doc => (doc \ field).asOpt[Double].getOrElse(Double.MaxValue))
        if (direction == "desc") ascending.reverse else ascending
      case _ => matched
    }
    val rows = params.get("rows").map(_.head.toInt).getOrElse(10)
    Json.obj(
      "responseHeader" -> Json.obj("status" -> 0, "QTime" -> 0, "params" -> params.mapValues(_.mkString(","))),
      "response" -> Json.obj("numFound" -> matched.size, "start" -> 0, "docs" -> sorted.take(rows)))
  }
}
