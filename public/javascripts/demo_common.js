/*
 * What the text-analysis and patient-record pages share: requests, the status line, the filter
 * panel, the demo/tbase switch with its sign-in, the demo tabs and the drawing of documents with
 * brat's Util.embed. The page scripts load it with head.load and use it as Demo.
 */
var Demo = (function () {
  'use strict';

  function $(selector, root) { return (root || document).querySelector(selector); }
  function $$(selector, root) { return Array.prototype.slice.call((root || document).querySelectorAll(selector)); }

  function escapeHtml(text) {
    var holder = document.createElement('div');
    holder.textContent = text;
    return holder.innerHTML;
  }

  function ready(callback) {
    if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', callback);
    else callback();
  }

  // Sends the body as JSON when there is one and parses the answer as JSON; fails on an error status.
  function request(method, url, body) {
    var options = {method: method, credentials: 'same-origin'};
    if (body !== undefined) {
      options.headers = {'Content-Type': 'application/json'};
      options.body = JSON.stringify(body);
    }
    return fetch(url, options).then(function (response) {
      if (!response.ok) throw new Error(response.status + ' ' + response.statusText);
      return response.text();
    }).then(JSON.parse);
  }

  function status(text, error) {
    var line = $('#status');
    if (!line) return;
    line.textContent = text;
    line.className = error ? 'error' : '';
  }

  // ---- filter panel
  function checkboxes(group) { return $$('ul input[type=checkbox]', group); }

  // The types of the GSCL set, as text.analytics.filters in application.conf marks them for /mEx.
  var gsclTypes = ['Medical_condition', 'Medication', 'Treatment', 'Process', 'Body_part', 'hasState', 'has_measure'];

  // The group's options become the given types ({value, label, gscl}), all checked. Without gscl,
  // a type is marked when it is in gsclTypes.
  function fillOptions(group, types) {
    var list = $('ul', group);
    list.innerHTML = '';
    types.forEach(function (type) {
      var item = document.createElement('li');
      item.innerHTML = '<label>' + escapeHtml(type.label || type.value) + ' <input type="checkbox" checked></label>';
      var box = $('input', item);
      box.name = group.id;
      box.value = type.value;
      if ('gscl' in type ? type.gscl : gsclTypes.indexOf(type.value) >= 0) box.setAttribute('data-gscl', 'true');
      list.appendChild(item);
    });
    var all = $('.check-all input', group);
    if (all) all.checked = true;
  }

  function initFilters() {
    $$('.filter-group').forEach(function (group) {
      var control = $('.box-control', group);
      if (control) control.addEventListener('click', function () {
        var folded = group.classList.toggle('folded');
        var icons = $$('.glyphicon', control);
        icons[0].style.display = folded ? '' : 'none';
        icons[1].style.display = folded ? 'none' : '';
        icons[1].hidden = false;
      });
      var all = $('.check-all input', group);
      if (all) all.addEventListener('change', function () {
        checkboxes(group).forEach(function (box) { box.checked = all.checked; });
      });
      var gscl = $('.check-gscl input', group);
      if (gscl) gscl.addEventListener('change', function () {
        var marked = checkboxes(group).filter(function (box) { return box.getAttribute('data-gscl') === 'true'; });
        if (gscl.checked && marked.length) {
          checkboxes(group).forEach(function (box) { box.checked = marked.indexOf(box) >= 0; });
          if (all) all.checked = false;
        }
      });
    });
  }

  function checked(id) {
    var group = document.getElementById(id);
    return group ? checkboxes(group).filter(function (box) { return box.checked; }).map(function (box) { return box.value; }) : undefined;
  }

  function classifier(id) {
    var select = $('#' + id + ' select');
    return select ? select.value : undefined;
  }

  // The request's filters, in the shape that the annotator takes.
  function filters() {
    return {
      ner: checked('ner-filter'), ner_classifier: classifier('ner-classifier'), nd: checked('nd-filter'),
      cn: checked('cn-filter'), re: checked('re-filter'), re_classifier: classifier('re-classifier')
    };
  }

  // ---- demo | tbase: moving to tbase needs a sign-in; onChange(mode) follows each move
  var signedIn = false;

  function mode() { return $('#switch').classList.contains('right') ? 'tbase' : 'demo'; }

  function initModeSwitch(onChange) {
    var modeSwitch = $('#switch');
    modeSwitch.addEventListener('click', function () {
      if (mode() === 'tbase') {
        modeSwitch.classList.remove('right');
        onChange('demo');
        return;
      }
      var signIn = signedIn ? Promise.resolve() : Promise.resolve().then(function () {
        var user = prompt('tbase: user');
        if (user === null) throw new Error('cancelled');
        var password = prompt('tbase: password');
        if (password === null) throw new Error('cancelled');
        return fetch('/authenticate', {method: 'POST', credentials: 'same-origin', headers: {'Content-Type': 'application/json'},
          body: JSON.stringify({user: user, password: password})}).then(function (response) {
          if (!response.ok) throw new Error(response.statusText);
        });
      });
      signIn.then(function () {
        signedIn = true;
        status('');
        modeSwitch.classList.add('right');
        onChange('tbase');
      }, function (error) {
        if (error.message !== 'cancelled') status('Sign-in failed: wrong user or password. Staying in demo mode.', true);
      });
    });
    onChange(mode());
  }

  var pages = {ta: '/medical-text-analytics', pra: '/longitudinal-patient-records-analysis', sp: '/similar-patients',
    sf: '/state-function', cg: '/cohort-group'};

  function initDemoTabs() {
    Object.keys(pages).forEach(function (tab) {
      $$('.demo-tab-' + tab).forEach(function (element) {
        element.addEventListener('click', function () { window.location.href = pages[tab]; });
      });
    });
  }

  // ---- documents
  // The UMLS candidates in a document's comments: [{id, string, candidates: [{CUI, STY, Definition}]}].
  // A comment may be JSON or the same written with single quotes.
  function candidates(doc) {
    return (doc.comments || []).map(function (comment) {
      var data;
      try { data = JSON.parse(comment[1]); } catch (e) {
        try { data = JSON.parse(comment[1].replace(/'/g, '"')); } catch (ignored) { return null; }
      }
      return {id: comment[0], string: data.String, candidates: [].concat(data['UMLS-Candidates'] || [])};
    }).filter(function (entry) { return entry; });
  }

  function candidateHtml(entry) {
    return entry.candidates.map(function (c) {
      return '<div class="umls-candidate"><b>' + escapeHtml(c.CUI || '') + '</b> <i>' +
        escapeHtml([].concat(c.STY || []).join(', ')) + '</i><br>' + escapeHtml(c.Definition || '') + '</div>';
    }).join('');
  }

  // Lists the candidates (entries of candidates(doc)) as an accordion of <details>, one per entity.
  function showCandidates(container, entries) {
    container.innerHTML = '';
    entries.forEach(function (entry) {
      var panel = document.createElement('details');
      panel.className = 'panel panel-default';
      panel.innerHTML = '<summary class="panel-heading">' + escapeHtml(entry.string) + '</summary>' +
        '<div class="panel-body">' + candidateHtml(entry) + '</div>';
      container.appendChild(panel);
    });
  }

  // Draws the document into the element; hovering an entity shows its type and candidates.
  function drawDocument(elementId, doc) {
    Util.embed(elementId, {}, doc);
    var byId = {};
    candidates(doc).forEach(function (entry) { byId[entry.id] = entry; });
    $$('.brat-entity', document.getElementById(elementId)).forEach(function (mark) {
      mark.addEventListener('mouseover', function (event) {
        event.stopPropagation();
        var entry = byId[mark.getAttribute('data-id')];
        nhpup.popup('<b>' + escapeHtml(mark.title) + '</b>' + (entry ? candidateHtml(entry) : ''));
      });
    });
    return byId;
  }

  // ---- the text-analysis pages
  // Annotates the text of #input_text at the url and draws it in #candidates, with its candidates
  // in #candidates-accordion where the page has one.
  function analyze(url) {
    var text = $('#input_text').value.trim();
    if (!text) {
      status('Please enter a text first.', true);
      return;
    }
    status('Analyzing...');
    request('POST', url, {text: text, filters: filters()}).then(function (doc) {
      drawDocument('candidates', doc);
      var accordion = $('#candidates-accordion');
      if (accordion) {
        showCandidates(accordion, candidates(doc));
        $('#candidate-title').hidden = !accordion.children.length;
      }
      status('Done: ' + doc.entities.length + ' entities, ' + (doc.relations || []).length + ' relations.');
    }, function (error) {
      status('The analysis failed: ' + error.message, true);
    });
  }

  // Lists the articles of the mode in #articles; clicking one puts its text into #input_text.
  function listArticles(mode) {
    var list = $('#articles');
    request('GET', '/getArticleList/' + mode).then(function (articles) {
      list.innerHTML = '';
      articles.forEach(function (article) {
        var item = document.createElement('li');
        item.className = 'article';
        item.textContent = article.name;
        item.addEventListener('click', function () {
          $('#input_text').value = article.text;
          $$('#articles li').forEach(function (other) { other.classList.toggle('active', other === item); });
        });
        list.appendChild(item);
      });
    }, function (error) {
      status('The article list could not be loaded: ' + error.message, true);
    });
  }

  return {
    $: $, $$: $$, escapeHtml: escapeHtml, ready: ready, request: request, status: status,
    fillOptions: fillOptions, initFilters: initFilters, filters: filters,
    mode: mode, initModeSwitch: initModeSwitch, initDemoTabs: initDemoTabs,
    showCandidates: showCandidates, drawDocument: drawDocument,
    analyze: analyze, listArticles: listArticles
  };
})();
