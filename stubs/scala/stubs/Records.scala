package stubs

import java.time.LocalDate

import play.api.libs.json._

import stubs.Annotator.Filters

/**
  * Stand-in for the patient-record backends: the notes of each mode, one note annotated, a
  * patient's findings over a period, and the notes ranked by BM25 similarity to one of them.
  */
object Records {
  private def patients(mode: String): Seq[Patient] = Knowledge.records.getOrElse(mode, Nil)

  private def note(mode: String, pid: String, did: String): Option[Note] =
    patients(mode).find(_.id == pid).flatMap(_.notes.find(_.id == did))

  private def noteJson(note: Note) = Json.obj("date" -> note.date, "id" -> note.id, "name" -> s"${note.date} ${note.id}")

  /** Answers a records request by its "request" field; None for an unknown one. */
  def answer(body: JsValue): Option[JsValue] = {
    val mode = (body \ "mode").asOpt[String].getOrElse("demo")
    (body \ "request").asOpt[String] collect {
      case "demo1_get_all_docs" =>
        JsArray(patients(mode).flatMap(p => p.notes.map(n => noteJson(n) ++ Json.obj("pid" -> p.id, "text" -> n.text))))
      case "demo2_get_patients" =>
        JsArray(patients(mode).map(p => Json.obj("id" -> p.id, "name" -> p.name)))
      case "demo2_get_p_records" =>
        JsArray(patients(mode).find(_.id == (body \ "id").as[String]).toSeq.flatMap(_.notes.sortBy(_.date).reverse.map(noteJson)))
      case "demo2_get_p_text" =>
        note(mode, (body \ "pid").as[String], (body \ "did").as[String]).map { n =>
          val filters = Filters(body \ "filters")
          Annotator.toJson(Annotator.annotate(n.text, filters), filters)
        }.getOrElse(JsNull)
    }
  }

  /**
    * The findings (entities with a concept) in the patient's notes dated within `period` months of
    * the newest note, one label per date, grouped by entity type, each with its related measures
    * and states. Negated findings are left out when the filters ask to ignore them.
    */
  def summary(body: JsValue): JsObject = {
    val mode = (body \ "mode").as[String]
    val pid = (body \ "pid").as[String]
    val period = (body \ "period").as[Int]
    val filters = Filters(body \ "filters")
    val notes = patients(mode).find(_.id == pid).map(_.notes).getOrElse(Nil)
    val from = if (notes.isEmpty) "" else LocalDate.parse(notes.map(_.date).max).minusMonths(period).toString
    val labels = notes.filter(_.date >= from).sortBy(_.date).groupBy(_.date).toSeq.sortBy(_._1).map { case (date, dated) =>
      val findings = dated.flatMap { n =>
        val document = Annotator.annotate(n.text, filters)
        document.entities.filter(e => e.concept.isDefined && !(e.negated && filters.ignoresNegated)).map(e => (n, e, document))
      }
      Json.obj("label_name" -> date, "data" -> findings.groupBy(_._2.kind).toSeq.sortBy(_._1).map { case (kind, ofKind) =>
        val targets = ofKind.groupBy(_._2.concept.get).toSeq.sortBy(_._1.name).map { case (concept, mentions) =>
          val related = mentions.flatMap { case (_, e, document) =>
            document.relations.filter(_.from == e).map(r =>
              Json.obj("relation_name" -> r.kind, "target_str" -> r.to.text, "target_label" -> r.to.kind)) ++
              (if (e.negated) Seq(Json.obj("relation_name" -> "Negation", "target_str" -> "negated", "target_label" -> "Negation")) else Nil)
          }
          Json.obj("relation_name" -> "", "cnt" -> mentions.size,
            "docs" -> mentions.map(_._1).distinct.map(n => Json.obj("name" -> n.id, "did" -> n.id)),
            "target_str" -> s"${concept.terms.head} (${concept.cui})", "data" -> related, "target_label" -> "")
        }
        Json.obj("source" -> kind, "target" -> targets, "pid" -> pid,
          "docs" -> dated.map(n => Json.obj("name" -> date, "did" -> n.id)), "cnt" -> targets.size)
      })
    }
    Json.obj("labels" -> labels)
  }

  private val negationCue = Set("kein", "keine", "keinen", "keiner", "keinem", "nicht", "ohne")

  /** Lower-cased words; with `negation`, the words after a cue up to the clause's end are marked. */
  private def tokens(text: String, negation: Boolean): Seq[String] =
    text.split("[;!?\\n]|[.,](?!\\d)").toSeq.flatMap { clause =>
      val words = clause.toLowerCase.split("[^\\p{L}\\p{N}]+").filter(_.nonEmpty).toSeq
      val cue = if (negation) words.indexWhere(negationCue) else -1
      if (cue < 0) words else words.take(cue + 1) ++ words.drop(cue + 1).map("NEG_" + _)
    }

  /**
    * Every note of the mode ranked against the chosen one by BM25 (k1 1.2, b 0.75). "_neg" keeps
    * negated words apart from plain ones; "_norm" divides each score by the chosen note's own.
    */
  def similar(body: JsValue): JsArray = {
    val mode = (body \ "mode").as[String]
    val method = (body \ "method").asOpt[String].getOrElse("BM25")
    val negation = method.contains("neg")
    val corpus = patients(mode).flatMap(p => p.notes.map(n => (p.id, n, tokens(n.text, negation))))
    val chosenWords = tokens(note(mode, (body \ "pid").as[String], (body \ "did").as[String]).get.text, negation)
    val chosen = chosenWords.distinct
    val averageLength = corpus.map(_._3.size).sum.toDouble / corpus.size
    def idf(term: String) = {
      val df = corpus.count(_._3.contains(term))
      math.log(1 + (corpus.size - df + 0.5) / (df + 0.5))
    }
    def score(words: Seq[String]) = chosen.map { term =>
      val tf = words.count(_ == term)
      idf(term) * tf * 2.2 / (tf + 1.2 * (0.25 + 0.75 * words.size / averageLength))
    }.sum
    val norm = if (method.contains("norm")) score(chosenWords) else 1.0
    JsArray(corpus.map { case (pid, n, words) => (pid, n.id, score(words) / norm) }
      .filter(_._3 > 0).sortBy(-_._3).map { case (pid, did, sim) =>
        val shown = BigDecimal(sim).setScale(6, BigDecimal.RoundingMode.HALF_UP).toString
        Json.obj("did" -> did, "pid" -> pid, "show_string" -> s"$pid - $did - similarity:$shown", "sim" -> shown)
      })
  }
}
