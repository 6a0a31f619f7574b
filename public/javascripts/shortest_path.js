/*
 * The Graph-KD page: shortest paths between two UMLS concepts, a concept's neighbourhood, relation
 * inference over the drawn graph, concept popups and the tutorials. Graphs are drawn with vis.
 */
(function () {
  'use strict';

  function $(selector, root) { return (root || document).querySelector(selector); }
  function $$(selector, root) { return Array.prototype.slice.call((root || document).querySelectorAll(selector)); }

  function escapeHtml(text) {
    var holder = document.createElement('div');
    holder.textContent = text;
    return holder.innerHTML;
  }

  // Sends the body as JSON when there is one; the answer is parsed as JSON.
  function request(method, url, body) {
    var options = {method: method};
    if (body !== undefined) {
      options.headers = {'Content-Type': 'application/json'};
      options.body = JSON.stringify(body);
    }
    return fetch(url, options).then(function (response) { return response.text(); }).then(JSON.parse);
  }

  function selected(select) {
    return Array.prototype.slice.call(select.selectedOptions).map(function (option) { return option.value; });
  }

  // ---- drawing: each graph is a .graph-block under #shortest-path-graph with its own network
  var graphs = [];
  var blockCount = 0;

  function merged() { return $('#switch').classList.contains('right'); }
  function persistent() { return !$('#persistence-switch').classList.contains('right'); }

  function newGraph() {
    var block = document.createElement('div');
    block.className = 'graph-block';
    block.id = 'shortest-path-graph-' + blockCount++;
    $('#shortest-path-graph').appendChild(block);
    var graph = {nodes: new vis.DataSet(), edges: new vis.DataSet()};
    graph.network = new vis.Network(block, {nodes: graph.nodes, edges: graph.edges}, {
      nodes: {shape: 'box', color: {background: '#d9edf7', border: '#31708f'}},
      edges: {arrows: 'to', font: {align: 'middle', size: 11}}
    });
    graph.network.on('click', function (params) {
      if (params.nodes.length) showConcept(params.nodes[0], graph.nodes.get(params.nodes[0]).label);
    });
    graphs.push(graph);
    return graph;
  }

  function addEdge(graph, edge, inferred) {
    graph.edges.update({
      id: edge.sourceNode.ConceptID + '|' + edge.type + '|' + edge.targetNode.ConceptID,
      from: edge.sourceNode.ConceptID, to: edge.targetNode.ConceptID, label: edge.type, dashes: inferred
    });
  }

  function addPath(graph, path) {
    path.nodes.forEach(function (node) {
      graph.nodes.update({id: node.properties.ConceptID, label: node.properties.ConceptName});
    });
    path.edges.forEach(function (edge) { addEdge(graph, edge, false); });
  }

  // "sequence" draws each path in its own block, "merged" all in one; without persistence the
  // earlier drawing goes first.
  function draw(paths) {
    if (!Array.isArray(paths)) {
      alert('The graph backend refused the request: ' + JSON.stringify(paths));
      return;
    }
    if (!paths.length) {
      alert('Nothing was found.');
      return;
    }
    if (!persistent() || !graphs.length) {
      graphs = [];
      $('#shortest-path-graph').innerHTML = '';
    }
    if (merged()) {
      var graph = graphs.length ? graphs[graphs.length - 1] : newGraph();
      paths.forEach(function (path) { addPath(graph, path); });
    } else {
      paths.forEach(function (path) { addPath(newGraph(), path); });
    }
  }

  // The drawn graph in the path shape, for relation inference.
  function drawnGraph() {
    var nodes = {}, edges = {};
    graphs.forEach(function (graph) {
      graph.nodes.get().forEach(function (node) {
        nodes[node.id] = {properties: {ConceptName: node.label, ConceptID: node.id}};
      });
      graph.edges.get().forEach(function (edge) {
        edges[edge.id] = {WeightPerEdge: '1', sourceNode: {ConceptID: edge.from}, type: edge.label, targetNode: {ConceptID: edge.to}};
      });
    });
    var values = function (map) { return Object.keys(map).map(function (key) { return map[key]; }); };
    return {nodes: values(nodes), edges: values(edges)};
  }

  function showConcept(cui, name) {
    Promise.all([
      request('GET', '/getConceptDef/' + encodeURIComponent(cui)),
      request('GET', '/getConceptType/' + encodeURIComponent(cui))
    ]).then(function (answers) {
      var definition = answers[0].response.docs[0], type = answers[1].response.docs[0];
      nhpup.popup('<b>' + escapeHtml(name) + '</b> (' + escapeHtml(cui) + ')<br><i>' +
        escapeHtml([].concat(type ? type.IX_sty : []).join(', ')) + '</i><br>' +
        escapeHtml(definition ? definition.IX_def : 'No definition found.'));
    });
  }

  // ---- the form
  function autoComplete(input, list, url, show, choose) {
    var timer;
    input.addEventListener('input', function () {
      clearTimeout(timer);
      timer = setTimeout(function () {
        var term = input.value.trim();
        if (term.length < 2) {
          list.hidden = true;
          return;
        }
        request('GET', url + encodeURIComponent(term)).then(function (answer) {
          list.innerHTML = '';
          answer.response.docs.forEach(function (doc) {
            var item = document.createElement('li');
            item.textContent = show(doc);
            item.addEventListener('mousedown', function (event) {
              event.preventDefault();
              choose(doc);
              list.hidden = true;
            });
            list.appendChild(item);
          });
          list.hidden = !answer.response.docs.length;
        });
      }, 250);
    });
    input.addEventListener('blur', function () { list.hidden = true; });
  }

  $$('.auto-complete-candidates').forEach(function (list) {
    var inputs = $$('input', list.closest('.concept-group'));
    autoComplete(inputs[0], list, '/getCUI/', function (doc) {
      return doc.IX_generalText + ' (' + doc.IX_umlsCode + ')';
    }, function (doc) {
      inputs[0].value = doc.IX_generalText;
      inputs[1].value = doc.IX_umlsCode;
    });
    // A CUI typed by hand brings its concept name.
    inputs[1].addEventListener('change', function () {
      var cui = inputs[1].value.trim();
      inputs[0].value = '';
      if (cui) request('GET', '/getConceptName/' + encodeURIComponent(cui)).then(function (answer) {
        var doc = answer.response.docs[0];
        if (doc) inputs[0].value = doc.IX_generalText;
      });
    });
  });

  var relationInput = $('#node-exploration-relation');
  autoComplete(relationInput, $('.auto-complete-relation-candidates'), '/getRelationType/', function (doc) {
    return doc.IX_generalText;
  }, function (doc) {
    relationInput.value = [].concat(doc.IX_rela)[0];
  });

  $('#panel-switch').addEventListener('click', function () {
    $('.shortest-path-panel').classList.toggle('node-exploration');
  });

  $$('.ne-switch .switchable').forEach(function (label) {
    label.addEventListener('click', function () {
      var semantic = label.classList.contains('right');
      $$('.ne-switch .switchable').forEach(function (other) { other.classList.toggle('active', other === label); });
      $('.panel-two .row.relation').classList.toggle('active', !semantic);
      $('.panel-two .row.semantic').classList.toggle('active', semantic);
    });
  });

  ['#switch', '#persistence-switch'].forEach(function (id) {
    $(id).addEventListener('click', function () { $(id).classList.toggle('right'); });
  });

  $('#submit').addEventListener('click', function () {
    if (!$('.shortest-path-panel').classList.contains('node-exploration')) {
      var source = $('#concept1').value.trim(), target = $('#concept2').value.trim();
      if (!source || !target) {
        alert('Please enter both CUIs.');
        return;
      }
      request('POST', '/getShortestPath', {
        source: source, target: target, length: Number($('#path-length').value), vocabularies: selected($('#vocabulary'))
      }).then(draw);
    } else {
      var cui = $('#node-exploration-concept').value.trim();
      if (!cui) {
        alert('Please enter a CUI.');
        return;
      }
      var body = {cui: cui, depth: Number($('#node-exploration-depth').value), vocabularies: selected($('#node-exploration-vocabulary'))};
      if ($('.panel-two .row.relation').classList.contains('active')) body.relation = relationInput.value.trim();
      else body.semanticType = $('#node-exploration-semantic-type').value.trim();
      request('POST', '/nodeExploration', body).then(draw);
    }
  });

  $$('.inference-type').forEach(function (button) {
    button.addEventListener('click', function () {
      if (!graphs.length) {
        alert('Please draw a graph first.');
        return;
      }
      var start = Date.now();
      request('POST', '/getInferredEdges', {type: button.getAttribute('data-type'), graph: drawnGraph()}).then(function (answer) {
        var edges = [].concat.apply([], answer.map(function (graph) { return graph.edges; }));
        graphs.forEach(function (graph) {
          edges.forEach(function (edge) {
            if (graph.nodes.get(edge.sourceNode.ConceptID) && graph.nodes.get(edge.targetNode.ConceptID)) addEdge(graph, edge, true);
          });
        });
        $('.time-elapsed').textContent = 'time: ' + (Date.now() - start) + ' ms';
        $('.records-retrieved').textContent = 'inferred edges: ' + edges.length;
      });
    });
  });

  // ---- intro, tutorial and video
  $('#intro-text p').textContent = 'Find the relation paths between two UMLS concepts, or explore the neighbourhood of one. ' +
    'Click a concept in a graph to see its definition.';
  $('#intro-text-close').addEventListener('click', function () { $('#intro-text').hidden = true; });

  if (!localStorage.getItem('graph-kd-tutorial-prompt')) {
    $('#tutorial-prompt').hidden = false;
    localStorage.setItem('graph-kd-tutorial-prompt', 'shown');
  }
  $('#tutorial-prompt-close').addEventListener('click', function () { $('#tutorial-prompt').hidden = true; });

  var steps = $$('.tutorial-step'), current = 0;
  $('#number-of-pages').textContent = steps.length;

  // A step's title, else its label's title or text; a step that holds others gives its own first line.
  function stepText(step) {
    var label = $('.tutorial-step', step) ? null : $('label', step);
    return step.title || (label && (label.title || label.textContent.trim())) || step.textContent.trim().split('\n')[0] ||
      'The graphs are drawn here.';
  }

  function showStep(index) {
    current = Math.max(0, Math.min(steps.length - 1, index));
    steps.forEach(function (step, i) { step.classList.toggle('tutorial-highlight', i === current); });
    var step = steps[current], box = $('#tutorial-text');
    step.scrollIntoView({block: 'center'});
    $('#text-body').textContent = stepText(step);
    $('#current-page').textContent = current + 1;
    var place = step.getBoundingClientRect();
    box.style.top = (window.scrollY + place.bottom + 8) + 'px';
    box.style.left = (window.scrollX + Math.max(8, place.left)) + 'px';
    box.hidden = false;
    $('#tutorial-mask').classList.add('active');
  }

  function closeTutorial() {
    steps.forEach(function (step) { step.classList.remove('tutorial-highlight'); });
    $('#tutorial-text').hidden = true;
    $('#tutorial-mask').classList.remove('active');
  }

  $('#start-tutorial-small').addEventListener('click', function () {
    $('#tutorial-prompt').hidden = true;
    showStep(0);
  });
  $('#button-control-next').addEventListener('click', function () { showStep(current + 1); });
  $('#button-control-previous').addEventListener('click', function () { showStep(current - 1); });
  $('#close-tutorial').addEventListener('click', closeTutorial);

  var video = $('#tutorial-video-window video');
  $('#start-video-tutorial').addEventListener('click', function () {
    $('#tutorial-video-window').hidden = false;
    video.currentTime = 0;
    video.play().catch(function () {});
  });
  $('#close-video-tutorial').addEventListener('click', function () {
    video.pause();
    $('#tutorial-video-window').hidden = true;
  });
})();
