/*
 * What the four patient-record pages share: the patient list, the document list, the analytics of
 * the chosen document with its type filters and UMLS candidates, the filter panel, and the
 * summaries of POST /getSummarization. The page scripts load it with head.load, after Demo.
 */
var Patients = (function () {
  'use strict';
  var $ = Demo.$, $$ = Demo.$$;
  var chosen = {pid: null, did: null, documents: []};
  var handlers = {patient: function () {}, document: function () {}};

  // The request's filters: negation, normalization and the classifiers. The entity and relation
  // lists hold the types of the drawn document and only hide them.
  function filters() {
    var all = Demo.filters();
    delete all.ner;
    delete all.re;
    return all;
  }

  function select(list, item) {
    $$('li', list).forEach(function (other) { other.classList.toggle('active', other === item); });
  }

  function fillList(list, entries, className, label, onClick) {
    list.innerHTML = '';
    entries.forEach(function (entry) {
      var item = document.createElement('li');
      item.className = className;
      item.textContent = label(entry);
      item.setAttribute('data-id', entry.id);
      item.addEventListener('click', function () {
        select(list, item);
        onClick(entry);
      });
      list.appendChild(item);
    });
  }

  // Empties the document list and the results that belonged to the previous mode or patient.
  function clearResults() {
    $$('.document-list ul, #candidates, .summarization-body, .chronological-view-body, #search-result ul, ' +
      '.similar-documents-body ul, .state-function-body').forEach(function (element) { element.innerHTML = ''; });
    Demo.status('');
  }

  function listPatients(mode) {
    chosen = {pid: null, did: null, documents: []};
    $('.patient-list ul').innerHTML = '';
    clearResults();
    return Demo.request('GET', '/getPatientList/' + mode).then(function (patients) {
      fillList($('.patient-list ul'), patients, 'patient-name', function (p) { return p.name; }, function (p) { choosePatient(p.id); });
    }, function (error) {
      Demo.status('The patient list could not be loaded: ' + error.message, true);
    });
  }

  function choosePatient(pid) {
    chosen = {pid: pid, did: null, documents: []};
    clearResults();
    select($('.patient-list ul'), $('.patient-list li[data-id="' + pid + '"]'));
    handlers.patient(pid);
    return Demo.request('GET', '/getPatientDocuments/' + Demo.mode() + '/' + encodeURIComponent(pid)).then(function (documents) {
      chosen.documents = documents;
      fillList($('.document-list ul'), documents, 'document-title', function (d) { return d.date + ' ' + d.id; },
        function (d) { chooseDocument(d.id); });
    });
  }

  function analysis(pid, did) {
    return Demo.request('POST', '/getDocumentAnalysis/' + Demo.mode() + '/' + encodeURIComponent(pid) + '/' + encodeURIComponent(did), filters());
  }

  // Draws the document; its types fill the filter lists; an entity with candidates opens them on click.
  function chooseDocument(did) {
    chosen.did = did;
    select($('.document-list ul'), $('.document-list li[data-id="' + did + '"]'));
    Demo.status('Analyzing ' + did + '...');
    return analysis(chosen.pid, did).then(function (doc) {
      var candidates = Demo.drawDocument('candidates', doc);
      var types = function (list) {
        return list.map(function (entry) { return entry[1]; }).filter(function (type, i, all) { return all.indexOf(type) === i; })
          .map(function (type) { return {value: type, label: type.replace(/_/g, ' ')}; });
      };
      Demo.fillOptions($('#ner-filter'), types(doc.entities));
      Demo.fillOptions($('#re-filter'), types(doc.relations || []));
      $$('#candidates .brat-entity').forEach(function (mark) {
        var entry = candidates[mark.getAttribute('data-id')];
        if (entry) mark.addEventListener('click', function (event) {
          event.stopPropagation();
          Demo.showCandidates($('#candidates-accordion'), [entry]);
          $('#umls-candidate-holder').classList.add('open');
        });
      });
      Demo.status(did + ': ' + doc.entities.length + ' entities.');
      handlers.document(doc);
      return doc;
    }, function (error) {
      Demo.status('The document could not be analyzed: ' + error.message, true);
    });
  }

  // Hides the marks and relations whose types are unchecked.
  function applyTypeFilters() {
    var shown = function (id) {
      return $$('#' + id + ' ul input:checked').map(function (box) { return box.value; });
    };
    var entities = shown('ner-filter'), relations = shown('re-filter');
    $$('#candidates .brat-entity').forEach(function (mark) {
      mark.classList.toggle('type-hidden', entities.indexOf(mark.getAttribute('data-type')) < 0);
    });
    $$('#candidates .brat-relations li').forEach(function (item) {
      item.hidden = relations.indexOf(item.getAttribute('data-type')) < 0;
    });
  }

  // The findings of the chosen patient within the period: months, a number or a whole number in the input.
  function summary(periodInput) {
    if (!chosen.pid) {
      Demo.status('Please select a patient first.', true);
      return Promise.reject(new Error('no patient'));
    }
    var period = typeof periodInput === 'number' ? String(periodInput) : periodInput.value.trim();
    if (!/^\d+$/.test(period)) {
      Demo.status('The period must be a whole number of months.', true);
      return Promise.reject(new Error('period'));
    }
    return Demo.request('POST', '/getSummarization/' + Demo.mode() + '/' + encodeURIComponent(chosen.pid) + '/' + period, filters());
  }

  function findingHtml(target) {
    var details = target.data.map(function (d) { return Demo.escapeHtml(d.relation_name + ': ' + d.target_str); });
    return '<b>' + Demo.escapeHtml(target.target_str) + '</b>' + (target.cnt > 1 ? ' (' + target.cnt + '\u00d7)' : '') +
      (details.length ? ' \u2013 ' + details.join(', ') : '');
  }

  // Each label, with its findings grouped by type.
  function showLabels(element, answer) {
    element.innerHTML = answer.labels.length ? answer.labels.map(function (label) {
      return '<div class="summary-label"><h4>' + Demo.escapeHtml(label.label_name) + '</h4>' + label.data.map(function (group) {
        return '<div class="summary-source">' + Demo.escapeHtml(group.source.replace(/_/g, ' ')) + '<ul>' +
          group.target.map(function (target) { return '<li>' + findingHtml(target) + '</li>'; }).join('') + '</ul></div>';
      }).join('') + '</div>';
    }).join('') : '<p>No findings in this period.</p>';
  }

  function init(on) {
    handlers.patient = on.patient || handlers.patient;
    handlers.document = on.document || handlers.document;
    Demo.initFilters();
    Demo.initDemoTabs();
    Demo.initModeSwitch(listPatients);
    $('#filters').addEventListener('change', applyTypeFilters);
    var panelSwitch = $('#filter-panel-switch');
    panelSwitch.addEventListener('click', function () {
      var open = $('#filters').classList.toggle('open');
      $('.slideIn', panelSwitch).style.display = open ? 'none' : '';
      $('.slideOut', panelSwitch).style.display = open ? '' : 'none';
    });
    $('.candidate-modal-close').addEventListener('click', function () { $('#umls-candidate-holder').classList.remove('open'); });
    var period = $('#summarization-period');
    if (period) $('#summarization-submit').addEventListener('click', function () {
      summary(period).then(function (answer) { showLabels($('.summarization-body'), answer); }, function () {});
    });
  }

  return {
    init: init, chosen: function () { return chosen; }, choosePatient: choosePatient, chooseDocument: chooseDocument,
    analysis: analysis, summary: summary, findingHtml: findingHtml
  };
})();
