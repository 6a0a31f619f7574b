package stubs

import play.api.libs.json._

/**
  * Stand-in for the UMLS graph backend: paths between two concepts, a concept's neighbourhood and
  * transitive relation inference over the relations of Knowledge, answered in the path shape:
  * [{nodes: [{properties: {ConceptName, ConceptID}}], edges: [{WeightPerEdge, sourceNode, type,
  * targetNode}], weight}].
  */
object Graph {
  // One edge per source, relation name and target, whichever vocabularies hold it.
  private case class Edge(source: String, rela: String, target: String) {
    def other(cui: String): String = if (source == cui) target else source
  }

  private def edges(vocabularies: Seq[String]): Seq[Edge] = Knowledge.relations
    .filter(r => vocabularies.isEmpty || vocabularies.contains("all") || vocabularies.contains(r.vocabulary))
    .map(r => Edge(r.source, r.rela, r.target)).distinct

  private def name(cui: String) = Knowledge.byCui.get(cui).map(_.name).getOrElse(cui)

  private def edgeJson(e: Edge) = Json.obj("WeightPerEdge" -> "1", "sourceNode" -> Json.obj("ConceptID" -> e.source),
    "type" -> e.rela, "targetNode" -> Json.obj("ConceptID" -> e.target))

  private def graphJson(nodes: Seq[String], graphEdges: Seq[Edge]) = Json.obj(
    "nodes" -> nodes.map(cui => Json.obj("properties" -> Json.obj("ConceptName" -> name(cui), "ConceptID" -> cui))),
    "edges" -> graphEdges.map(edgeJson), "weight" -> graphEdges.size)

  /** Every simple path of at most `length` edges between the two concepts, shortest first. */
  def shortestPath(source: String, target: String, length: Int, vocabularies: Seq[String]): JsArray = {
    val all = edges(vocabularies)
    def walk(path: List[String], used: List[Edge]): Seq[(List[String], List[Edge])] =
      if (path.head == target) Seq((path.reverse, used.reverse))
      else if (used.size == length) Nil
      else all.filter(e => e.source == path.head || e.target == path.head)
        .filterNot(e => path.contains(e.other(path.head)))
        .flatMap(e => walk(e.other(path.head) :: path, e :: used))
    JsArray(walk(List(source), Nil).sortBy(_._2.size).map { case (nodes, pathEdges) => graphJson(nodes, pathEdges) })
  }

  /**
    * The concepts within `depth` edges of a concept, through edges of the given relation name
    * only, or to concepts of the given semantic type only, when these are asked for.
    */
  def explore(cui: String, depth: Int, vocabularies: Seq[String], relation: Option[String], semanticType: Option[String]): JsArray = {
    val all = edges(vocabularies).filter(e => relation.forall(_.equalsIgnoreCase(e.rela)))
    def allowed(node: String) = semanticType.forall(t => Knowledge.byCui.get(node).exists(_.types.exists(_.equalsIgnoreCase(t))))
    val (nodes, found, _) = (1 to depth).foldLeft((Vector(cui), Vector.empty[Edge], Vector(cui))) {
      case ((seen, kept, frontier), _) =>
        val next = (for {
          node <- frontier; e <- all
          if (e.source == node || e.target == node) && !kept.contains(e) && allowed(e.other(node))
        } yield e).distinct
        val reached = next.flatMap(e => Seq(e.source, e.target)).distinct.filterNot(seen.contains)
        (seen ++ reached, kept ++ next, reached)
    }
    Json.arr(graphJson(nodes, found))
  }

  /**
    * "trans": the edges implied by chaining edges of one type among the posted graph's nodes
    * (a -t-> b -t-> c gives a -t-> c). "holo" stands for a trained embedding model, which this
    * stand-in does not have: it infers no edges.
    */
  def infer(kind: String, graph: JsValue): JsArray = {
    val given = (graph \\ "edges").flatMap(_.as[Seq[JsValue]]).map(e =>
      Edge((e \ "sourceNode" \ "ConceptID").as[String], (e \ "type").as[String], (e \ "targetNode" \ "ConceptID").as[String])).distinct
    def closure(known: Seq[Edge]): Seq[Edge] = {
      val implied = (for {
        a <- known; b <- known
        if a.rela == b.rela && a.target == b.source && a.source != b.target
      } yield Edge(a.source, a.rela, b.target)).distinct.filterNot(known.contains)
      if (implied.isEmpty) known else closure(known ++ implied)
    }
    val inferred = if (kind == "trans") closure(given).drop(given.size) else Nil
    Json.arr(graphJson(inferred.flatMap(e => Seq(e.source, e.target)).distinct, inferred))
  }
}
