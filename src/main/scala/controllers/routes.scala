package controllers

/**
 * The reverse routers that the views call, as routes.Assets.versioned(...) or
 * routes.TextAnalytics.clinicalNlp(...). The router serves its paths at the root.
 */
object routes {
  private val prefix = "/"

  lazy val Assets = new ReverseAssets(prefix)
  lazy val Authentication = new ReverseAuthentication(prefix)
  lazy val Service = new ReverseService(prefix)
  lazy val TextAnalytics = new ReverseTextAnalytics(prefix)
}
