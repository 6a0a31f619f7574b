/*
 * Renders the static HTML page of the graph exploration tool. The page holds a form for either a
 * shortest-path query between two concepts or a node exploration from one concept, along with a
 * relation inference panel, visualization and persistence toggles, a graph container, and tutorial
 * and video overlays. It takes no parameters. Its only computed parts are four asset URLs from the
 * reverse router, placed between raw HTML chunks. The page's interactive behaviour comes from the
 * scripts it loads at the end, which find elements by the ids and classes written here.
 */
package views.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api._
import play.twirl.api.TemplateMagic._

/**
 * Holds the imports the template body needs. controllers brings the reverse router named routes
 * into scope, and PlayMagic supplies Play's implicit conversions for values given to _display_.
 * Placing them inside this object keeps them visible only to the template class below.
 */
object shortest_path_Scope0 {
import controllers._
import play.api.templates.PlayMagic._

/**
 * Zero-argument template (Template0) that produces HTML. The HtmlFormat passed to the base class
 * decides how _display_ escapes values and how raw strings and Appendables are joined. It keeps no
 * state and takes no input, so every call builds the same markup apart from the asset URLs, which
 * come from the router and asset versioning.
 */
class shortest_path extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the page by wrapping a Seq of fragments in _display_, which joins them into one
   * Appendable in Seq order. format.raw inserts HTML text unescaped. Each routes.Assets.versioned
   * result goes through _display_, so its URL is written as a value. Because the Seq order is the
   * output order, moving a fragment moves its text in the page.
   */
  def apply():play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The raw text is split in four places: the stylesheet link, the footer logo and the two local
// scripts. At each split, the href or src comes from a versioned asset route rather than a literal
// path. The video source, by contrast, is a fixed server path. jQuery and vis are loaded before
// nhpup_1.1.js and shortest_path.js, so those scripts can use them. All scripts sit after the
// body, so the elements already exist when the scripts run.
Seq(format.raw("""<!DOCTYPE html>

<html lang="en">

    <head>
        <meta charset="utf-8" />
        <meta name="viewport" content="width=device-width, initial-scale=1" />
        <title>Graph-KD</title>
        <link rel="stylesheet" type="text/css" href="https://cdnjs.cloudflare.com/ajax/libs/vis/4.20.0/vis.min.css">
        <link rel="stylesheet" href="https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css" />
        <link rel="stylesheet" type="text/css" href='"""),_display_(routes.Assets.versioned("stylesheets/shortest_path.css")),format.raw("""' />
    </head>

    <body>
        <nav class="navbar navbar-default">
            <div class="container">
                    <!-- Brand and toggle get grouped for better mobile display -->
                <div class="navbar-header">
                    <button type="button" class="navbar-toggle collapsed" data-toggle="collapse" data-target="#bs-example-navbar-collapse-1" aria-expanded="false">
                        <span class="sr-only">Toggle Navigation</span>
                        <span class="icon-bar"></span>
                        <span class="icon-bar"></span>
                        <span class="icon-bar"></span>
                    </button>

                    <a href="/" class="hidden-switch glyphicon glyphicon-home"></a>
                </div>
                <span class="demo-title">Graph-KD - UMLS Graph Exploration</span>
            </div>
                <!-- /.container-fluid -->
        </nav>

        <div class="container">
            <div id="intro-text" class="row">
                <span id="intro-text-close" class="glyphicon glyphicon-remove"></span>
                <p></p>
            </div>
            <div id="input-form" class="row tutorial-step">
                <div class="col-md-7 shortest-path-panel">
                    <div class="shortest-path-panel-title switchable-title">
                        <span class="title-one">shortest path</span>
                        <span class="title-two">node exploration</span>
                    </div>

                    <div class="umls-expoloration-switch-board">
                        <div class="switchable-panel panel-one">
                            <span title="switch between different exploration mode" id="panel-switch" class="glyphicon glyphicon-sort tutorial-step"></span>
                            <div class="col-md-4 concept-group tutorial-step">
                                <div class="row">
                                    <label for="concept-name-1">Concept Name 1</label>
                                    <input id="concept-name-1" type="text" maxlength="255" value="Antipyretics">
                                    <ul class="auto-complete-candidates" hidden></ul>
                                </div>
                                <div class="row">
                                    <label for="concept1">CUI-1</label>
                                    <input id="concept1" type="text" maxlength="255" value="C0003419">
                                </div>
                            </div>
                            <div class="col-md-4 concept-group tutorial-step">
                                <div class="row">
                                    <label for="concept-name-2">Concept Name 2</label>
                                    <input id="concept-name-2" type="text" maxlength="255" value="Pain">
                                    <ul class="auto-complete-candidates" hidden></ul>
                                </div>
                                <div class="row">
                                    <label for="concept2">CUI-2</label>
                                    <input id="concept2" type="text" maxlength="255" value="C0030193">
                                </div>

                            </div>
                            <div class="col-md-3">
                                <div class="row tutorial-step">
                                    <label for="path-length" title="max. number of relation paths connecting the two target concepts">length</label>
                                    <select id="path-length">
                                        <option value="1">1</option>
                                        <option value="2">2</option>
                                        <option value="3" selected>3</option>
                                        <option value="4">4</option>
                                    </select>
                                </div>
                                <div class="row tutorial-step">
                                    <label for="vocabulary" title="Choose a UMLS subset; you can select several vocabularies or all.">Vocabulary</label>
                                    <select id="vocabulary" multiple>
                                        <option selected value="MSH">MSH</option>
                                        <option value="SNOMEDCT">SNOMEDCT</option>
                                        <option value="NDFRT">NDFRT</option>
                                        <option value="all">all</option>
                                    </select>

                                </div>
                            </div>
                        </div>
                        <div class="switchable-panel panel-two">
                            <div class="col-md-4 concept-group">
                                <div class="row">
                                    <label for="node-exploration-concept-name">Concept Name</label>
                                    <input id="node-exploration-concept-name" type="text" maxlength="255">
                                    <ul class="auto-complete-candidates" hidden></ul>
                                </div>
                                <div class="row">
                                    <label for="node-exploration-concept">CUI</label>
                                    <input id="node-exploration-concept" type="text" maxlength="255">
                                </div>
                            </div>
                            <div class="col-md-4 concept-group">
                                <div class="row ne-switch">
                                    <label class="switchable left active" for="node-exploration-relation">Relation Name</label>
                                        <label class="switchable right" for="node-exploration-semantic-type">Semantic Type</label>
                                </div>
                                <div class="row active relation">
                                    <input id="node-exploration-relation" type="text" maxlength="255">
                                    <ul class="auto-complete-relation-candidates" hidden></ul>
                                </div>
                                <div class="row semantic">
                                    <input id="node-exploration-semantic-type" type="text" maxlength="255">
                                    <ul class="auto-complete-semantic-type-candidates" hidden></ul>
                                </div>
                            </div>
                            <div class="col-md-3">
                                <div class="row">
                                    <label for="node-exploration-depth" title="depth of the node exploration">depth</label>
                                    <select id="node-exploration-depth">
                                        <option value="1">1</option>
                                        <option value="2" selected>2</option>
                                        <option value="3">3</option>
                                    </select>
                                </div>
                                <div class="row">
                                    <label for="node-exploration-vocabulary" title="Choose a UMLS subset; you can select several vocabularies or all.">Vocabulary</label>
                                    <select id="node-exploration-vocabulary" multiple>
                                        <option selected value="MSH">MSH</option>
                                        <option value="SNOMEDCT">SNOMEDCT</option>
                                        <option value="NDFRT">NDFRT</option>
                                        <option value="all">all</option>
                                    </select>

                                </div>
                            </div>
                        </div>

                    </div>


                </div>
                <div class="col-md-2 relation-inference-panel tutorial-step">
                    <span class="relation-inference-panel-title">relation inference</span>

                    <div class="btn btn-success inference-type" data-type="holo" title="Holographic Embeddings">Holo</div>
                    <div class="btn btn-warning inference-type" data-type="trans" title="Transitive Relations">trans</div>
                    <div class="time-elapsed"></div>
                    <div class="records-retrieved"></div>

                </div>
                <div class="col-md-2 control-panel">
                    <div class="row tutorial-step">
                        <label for="switch">Visualization</label>
                        <div id="switch">
                            <span class="vis-option">sequence</span>
                            <span class="vis-option">merged</span>
                            <span class="vis-slider"></span>
                        </div>

                    </div>
                    <div class="row tutorial-step">
                        <label for="persistence-switch">Persistent</label>
                        <div id="persistence-switch">
                            <span class="pers-option">yes</span>
                            <span class="pers-option">no</span>
                            <span class="pers-slider"></span>
                        </div>

                    </div>
                    <div class="row">
                        <span id="submit" class="btn btn-info tutorial-step">submit</span>

                    </div>
                </div>

            </div>

            <div class="row tutorial-step" id="shortest-path-graph">
                <div class="graph-block" id="shortest-path-graph-0"></div>
            </div>
        </div>
        <div id="tutorial-box" hidden></div>
        <div id="tutorial-text" hidden>
            <div id="text-body"></div>
            <span id="close-tutorial" class="glyphicon glyphicon-remove"></span>
            <div id="button-controls">
                <span id="button-control-previous" class="btn btn-default">Previous</span>
                <span><span id="current-page">0</span>/<span id="number-of-pages">7</span></span>
                <span id="button-control-next" class="btn btn-default">Next</span>

            </div>
        </div>
        <div id="tutorial-prompt" hidden>Feeling confused? Start the tutorial here<span id="start-tutorial" style="display: none" class="btn btn-default">Here</span>
            !
            <span id="tutorial-prompt-close" class="glyphicon glyphicon-remove"></span>
            <div id="tutorial-prompt-pointer"><span class="glyphicon glyphicon-arrow-down"></span></div>

        </div>
        <div id="tutorial-mask"></div>
        <footer>
            <div>
                <img class="bmwi-logo" src='"""),_display_(routes.Assets.versioned("images/logo_bmwi-englisch.png")),format.raw("""'>
                <div id="tutorial-panel">
                    <span id="start-tutorial-small" class="glyphicon glyphicon-education btn btn-default" title="Tutorial" ></span>
                    <span id="start-video-tutorial" class="glyphicon glyphicon-play btn btn-default" title="You can also play this video tutorial" ></span>
                </div>
            </div>
        </footer>
        <div id="tutorial-video-window" hidden>
            <span id="close-video-tutorial" class="glyphicon glyphicon-remove btn btn-default"></span>
            <video controls src='/getVideoTutorial'></video>
        </div>
    </body>
    <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.11.3/jquery.min.js"></script>
    <script type="text/javascript" src="https://cdnjs.cloudflare.com/ajax/libs/vis/4.20.0/vis.min.js"></script>
    <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("javascripts/nhpup_1.1.js")),format.raw("""'></script>
    <script type="text/javascript" src='"""),_display_(routes.Assets.versioned("javascripts/shortest_path.js")),format.raw("""'></script>
</html>"""))
      }
    }
  }

  // Play's standard rendering entry point. It just calls apply, so both always return identical
  // markup.
  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

  // Function-valued form of the template. Nothing is rendered when f is read. Each invocation of
  // the returned function renders the page anew through apply.
  def f:(() => play.twirl.api.HtmlFormat.Appendable) = () => apply()

  // Returns this instance typed as its own singleton type, so callers can hold a reference to the
  // template object itself rather than a wider template type.
  def ref: this.type = this

}


}

/**
 * Singleton instance of the template, so callers can use shortest_path() or shortest_path.render()
 * without constructing one. It adds nothing to the scoped class and inherits all its behaviour
 * unchanged.
 */
object shortest_path extends shortest_path_Scope0.shortest_path
