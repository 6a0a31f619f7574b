/*
 * Matches each request by method and path with Play's sird extractors and hands it to an action of
 * TextAnalytics, Authentication, Service or Assets. The cases are tried from top to bottom and the
 * first match wins, so a request that fits none is left to Play's not-found handling. Path
 * variables are read from the URL, and one case reads an optional query parameter. The reverse
 * routers in controllers.routes build the same paths, so changing a path here also means changing
 * its reverse router.
 */
package router

import javax.inject.Inject

import controllers.{Assets, Authentication, Service, TextAnalytics}
import play.api.routing.{Router, SimpleRouter}
import play.api.routing.sird._

/**
  * The application's router, Play's default "router.Routes". It serves the paths that the
  * reverse routers in controllers build, and the files under "public" at /assets.
  */
class Routes @Inject() (textAnalytics: TextAnalytics, authentication: Authentication, service: Service, assets: Assets)
  extends SimpleRouter {

  /**
   * A partial function from request to handler; Play asks it whether it is defined for a request
   * before calling it.
   */
  override def routes: Router.Routes = {
    // The pattern p"/" matches only the bare root; q_o makes language optional, so "/" gives
    // introPage("en") and "/?language=de" gives introPage("de").
    case GET(p"/" ? q_o"language=$language") => textAnalytics.introPage(language.getOrElse("en"))
    case GET(p"/graph-kd") => textAnalytics.shortestPath
    // $language takes exactly one path segment, with any value, and clinicalNlp passes it on to
    // its template unchecked.
    case GET(p"/mEx/$language") => textAnalytics.clinicalNlp(language)
    case GET(p"/medical-text-analytics") => textAnalytics.SAP
    case GET(p"/longitudinal-patient-records-analysis") => textAnalytics.patientAnaylisis
    case GET(p"/similar-patients") => textAnalytics.similarPatients
    case GET(p"/state-function") => textAnalytics.stateFunction
    case GET(p"/cohort-group") => textAnalytics.cohortGroup

    // Only POST is routed here, so a GET to /authenticate matches no case.
    case POST(p"/authenticate") => authentication.authenticate

    case POST(p"/textToAnnotate") => service.getAnnotation
    case POST(p"/textToAnnotateSyntax") => service.getSyntaxAnnotation
    case GET(p"/getArticleList/$mode") => service.getArticleList(mode)
    case GET(p"/getPatientList/$mode") => service.getPatientList(mode)
    case GET(p"/getPatientDocuments/$mode/$id") => service.getPatientDocuments(mode, id)
    case POST(p"/getDocumentAnalysis/$mode/$pid/$did") => service.getDocumentAnalysis(mode, pid, did)
    // int(period) matches only an integer segment, so ".../patient-1/12" calls getSummarization
    // with period 12, while ".../patient-1/twelve" matches no case.
    case POST(p"/getSummarization/$mode/$pid/${int(period)}") => service.getSummarization(mode, pid, period)
    case POST(p"/getShortestPath") => service.getShortestPath
    case POST(p"/nodeExploration") => service.nodeExploration
    case POST(p"/getInferredEdges") => service.getInferredEdges
    case GET(p"/getCUI/$input") => service.getCUI(input)
    case GET(p"/getConceptName/$input") => service.getConceptName(input)
    case GET(p"/getConceptDef/$input") => service.getConceptDefinition(input)
    case GET(p"/getConceptType/$input") => service.getConceptType(input)
    case GET(p"/getRelationType/$input") => service.getRelationType(input)
    case POST(p"/similarPatients") => service.getSimilarPatients
    case GET(p"/getVideoTutorial") => service.getVideoTutorial
    // $file* captures the rest of the path, slashes included; ServiceFilesTest expects a path that
    // climbs out with ".." to get 404.
    case GET(p"/static/$file*") => service.getStaticFile(file)

    case POST(p"/mockupShortestPath") => service.mockupShortestPath
    case POST(p"/mockupAnnotation") => service.mockupAnnotation
    case POST(p"/mockupNodeExploration") => service.mockupNodeExploration
    case POST(p"/mockupSimilarPatients") => service.mockupSimilarPatients
    case POST(p"/mockupPatientAnalysis") => service.mockupPatientAnalysis
    case GET(p"/mockupCUI/$input") => service.mockupCUI(input)
    case GET(p"/mockupConceptDef/$input") => service.mockupConceptDefinition(input)
    case GET(p"/mockupConceptType/$input") => service.mockupConceptType(input)
    case GET(p"/mockupRelationTypes/$input") => service.mockupRelationTypes(input)

    // For "/assets/images/logo-combi.png", file is "images/logo-combi.png" and is looked up under
    // "/public"; ReverseAssets.versioned builds these URLs.
    case GET(p"/assets/$file*") => assets.versioned("/public", Assets.Asset(file))
  }
}
