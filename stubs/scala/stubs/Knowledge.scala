package stubs

import java.nio.file.{Files, Paths}

import play.api.libs.json.{JsValue, Json}

/**
  * Stand-in data for the backends, read from stubs/data: a few UMLS-like concepts with their
  * German terms and relations in three vocabularies, words that the annotator types without a
  * concept, and the patients of each mode with their dated notes.
  */
case class Concept(cui: String, name: String, types: Seq[String], entity: String, terms: Seq[String], definition: String)
case class Relation(source: String, rela: String, rel: String, target: String, vocabulary: String)
case class Word(term: String, entity: String)
case class Note(id: String, date: String, text: String)
case class Patient(id: String, name: String, notes: Seq[Note])

object Knowledge {
  private implicit val conceptFormat = Json.format[Concept]
  private implicit val relationFormat = Json.format[Relation]
  private implicit val wordFormat = Json.format[Word]
  private implicit val noteFormat = Json.format[Note]
  private implicit val patientFormat = Json.format[Patient]

  private def read(name: String): JsValue = Json.parse(Files.readAllBytes(Paths.get("stubs", "data", name)))

  private val knowledge = read("knowledge.json")
  val concepts: Seq[Concept] = (knowledge \ "concepts").as[Seq[Concept]]
  val relations: Seq[Relation] = (knowledge \ "relations").as[Seq[Relation]]
  val words: Seq[Word] = (knowledge \ "words").as[Seq[Word]]
  val byCui: Map[String, Concept] = concepts.map(c => c.cui -> c).toMap

  /** Patients by mode ("demo", "tbase"). */
  val records: Map[String, Seq[Patient]] = read("records.json").as[Map[String, Seq[Patient]]]
}
