package stubs

import play.api.libs.json._

/**
  * Stand-in for the text-analytics backend: finds the known terms of Knowledge in a text, marks
  * those that follow a negation cue, links findings to their measures and states, and answers
  * brat document data. Also types each token of a text by a coarse word class.
  */
object Annotator {
  case class Entity(id: String, kind: String, start: Int, end: Int, text: String, concept: Option[Concept], negated: Boolean)
  case class Link(id: String, kind: String, from: Entity, to: Entity)
  case class Document(text: String, entities: Seq[Entity], relations: Seq[Link])

  /** The request's filters; a missing list keeps everything. */
  case class Filters(ner: Option[Seq[String]], re: Option[Seq[String]], nd: Option[Seq[String]], cn: Option[Seq[String]]) {
    def keepsEntity(kind: String): Boolean = ner.forall(_.contains(kind))
    def keepsRelation(kind: String): Boolean = re.forall(_.contains(kind))
    def detectsNegation(kind: String): Boolean =
      nd.forall(n => n.contains(kind) || n.contains("detect") || n.contains("detect_and_ignore"))
    def ignoresNegated: Boolean = nd.exists(_.contains("detect_and_ignore"))
    def searchesCandidates: Boolean = cn.forall(_.contains("candidate"))
  }

  object Filters {
    def apply(json: JsLookupResult): Filters = {
      def list(name: String) = (json \ name).asOpt[Seq[String]]
      Filters(list("ner"), list("re"), list("nd"), list("cn"))
    }
  }

  private val wordEdge = "(?<![\\p{L}\\p{N}])"
  private val wordEnd = "(?![\\p{L}\\p{N}])"

  // Every known term with its entity type and concept, longest first.
  private val lexicon: Seq[(scala.util.matching.Regex, String, Option[Concept])] =
    (Knowledge.concepts.flatMap(c => c.terms.map(t => (t, c.entity, Some(c)))) ++
      Knowledge.words.map(w => (w.term, w.entity, None)))
      .sortBy(-_._1.length)
      .map { case (term, kind, concept) => (("(?i)" + wordEdge + java.util.regex.Pattern.quote(term) + wordEnd).r, kind, concept) }

  private val number = (wordEdge + "\\d+(?:[.,]\\d+)?(?:/\\d+)?(?:\\s?(mg/dl|mmHg|mg|ml|g)" + wordEnd + ")?").r
  private val negationCue = ("(?i)" + wordEdge + "(kein|keine|keinen|keiner|keinem|nicht|ohne)" + wordEnd).r
  private val clauseEnd = "[;!?\\n]|[.,](?!\\d)".r

  private val modifierRelation = Map(
    "Measurement" -> "has_measure", "State_of_health" -> "hasState", "Dosing" -> "has_dosing", "Temporal_course" -> "has_time_info")

  /** The clause that a position lies in, as its start and end offsets. */
  private def clauses(text: String): Seq[(Int, Int)] = {
    val ends = clauseEnd.findAllMatchIn(text).map(_.start).toSeq :+ text.length
    (0 +: ends.map(_ + 1)).zip(ends)
  }

  def annotate(text: String, filters: Filters): Document = {
    val found = lexicon.flatMap { case (pattern, kind, concept) =>
      pattern.findAllMatchIn(text).map(m => (m.start, m.end, kind, concept))
    } ++ number.findAllMatchIn(text).map { m =>
      val dosing = Option(m.group(1)).exists(Set("mg", "ml", "g"))
      (m.start, m.end, if (dosing) "Dosing" else "Measurement", None)
    }
    // The longest match wins where matches overlap.
    val chosen = found.sortBy { case (start, end, _, _) => (start, -end) }
      .foldLeft(Vector.empty[(Int, Int, String, Option[Concept])]) { (kept, next) =>
        if (kept.exists(k => next._1 < k._2 && k._1 < next._2)) kept else kept :+ next
      }
      .filter(e => filters.keepsEntity(e._3))
    val clauseSpans = clauses(text)
    def clauseOf(position: Int) = clauseSpans.find { case (s, e) => position >= s && position <= e }.get
    // A cue negates the first entity after it in the same clause.
    val negatedStarts = negationCue.findAllMatchIn(text).flatMap { cue =>
      val (_, clauseEndAt) = clauseOf(cue.start)
      chosen.find(e => e._1 >= cue.end && e._1 < clauseEndAt).map(_._1)
    }.toSet
    val entities = chosen.zipWithIndex.map { case ((start, end, kind, concept), i) =>
      Entity("T" + (i + 1), kind, start, end, text.substring(start, end), concept,
        negatedStarts(start) && filters.detectsNegation(kind))
    }
    val links = entities.flatMap { entity =>
      val sameClause = entities.filter(other => clauseOf(other.start) == clauseOf(entity.start))
      val findings = sameClause.filter(_.concept.isDefined)
      modifierRelation.get(entity.kind) match {
        case Some(relation) =>
          // A measure or state belongs to the nearest finding before it, else the first after it.
          findings.filter(_.start < entity.start).lastOption.orElse(findings.find(_.start > entity.start))
            .map(finding => (relation, finding, entity))
        case None if entity.kind == "Treatment" =>
          sameClause.filter(_.kind == "Medication").map(medication => ("involves", entity, medication))
        case None => Nil
      }
    }.filter(link => filters.keepsRelation(link._1))
      .zipWithIndex.map { case ((kind, from, to), i) => Link("R" + (i + 1), kind, from, to) }
    Document(text, entities, links)
  }

  /** Brat document data: entities, relations, negation and candidate attributes, candidate comments. */
  def toJson(document: Document, filters: Filters): JsObject = {
    val candidates = if (filters.searchesCandidates) document.entities.filter(_.concept.isDefined) else Nil
    val attributes = document.entities.filter(_.negated).map(e => ("Negation", e.id)) ++
      candidates.map(e => ("UMLSCandidate", e.id))
    Json.obj(
      "text" -> document.text,
      "entities" -> document.entities.map(e => Json.arr(e.id, e.kind, Json.arr(Json.arr(e.start, e.end)), e.text)),
      "relations" -> document.relations.map(r => Json.arr(r.id, r.kind, Json.arr(Json.arr("", r.from.id), Json.arr("", r.to.id)))),
      "attributes" -> attributes.zipWithIndex.map { case ((name, target), i) => Json.arr("A" + (i + 1), name, target) },
      "comments" -> candidates.map { e =>
        val c = e.concept.get
        Json.arr(e.id, Json.stringify(Json.obj("String" -> e.text, "UMLS-Candidates" -> Json.arr(
          Json.obj("CUI" -> c.cui, "STY" -> c.types, "Mentions" -> c.terms, "Definition" -> c.definition)))))
      })
  }

  private val wordClasses: Seq[(String, Set[String])] = Seq(
    "DET" -> Set("der", "die", "das", "den", "dem", "des", "ein", "eine", "einer", "einem", "einen", "eines",
      "kein", "keine", "keinen", "keiner", "keinem"),
    "ADP" -> Set("von", "bei", "in", "im", "an", "am", "auf", "aus", "mit", "nach", "seit", "zu", "zur", "zum",
      "unter", "ueber", "für", "fuer", "ab", "bis", "pro", "ohne"),
    "CONJ" -> Set("und", "oder", "aber", "sowie", "da", "weil", "dass"),
    "PRON" -> Set("er", "sie", "es", "ich", "wir", "ihr", "sich", "man"),
    "ADV" -> Set("heute", "noch", "weiter", "weiterhin", "recht", "sehr", "nicht", "gestern", "morgen", "taeglich",
      "dreimal", "bereits", "wieder"),
    "VERB" -> Set("war", "ist", "sind", "wird", "werden", "hat", "haben", "wurde", "faellt", "steigt", "reduzieren"))

  private val token = "[\\p{L}\\p{N}]+(?:[-,.'][\\p{L}\\p{N}]+)*|[^\\s\\p{L}\\p{N}]".r

  /** The text's tokens, each typed by a coarse word class. */
  def syntax(text: String): JsObject = {
    val tokens = token.findAllMatchIn(text).toSeq
    Json.obj(
      "text" -> text,
      "entities" -> tokens.zipWithIndex.map { case (m, i) =>
        Json.arr("T" + (i + 1), wordClass(m.matched), Json.arr(Json.arr(m.start, m.end)), m.matched)
      },
      "relations" -> Json.arr(), "attributes" -> Json.arr(), "comments" -> Json.arr())
  }

  // German nouns are capitalised; a known word keeps its class at the start of a sentence too.
  private def wordClass(word: String): String = {
    val lower = word.toLowerCase
    wordClasses.find(_._2(lower)).map(_._1).getOrElse {
      if (!word.head.isLetterOrDigit) "PUNCT"
      else if (word.head.isDigit) "NUM"
      else if (word.head.isUpper) "NOUN"
      else if (Seq("ig", "lich", "isch", "bar", "los", "sam", "haft").exists(lower.endsWith)) "ADJ"
      else if (lower.endsWith("en") || lower.endsWith("t")) "VERB"
      else "ADJ"
    }
  }
}
