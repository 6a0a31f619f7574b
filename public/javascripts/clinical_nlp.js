/*
 * The mEx page: semantic (entities and relations) or syntactic annotation of the input text, with
 * the annotator's filters from globalParams.filters, the articles of the demo or tbase mode, and
 * German labels for every language but en, as the view's title.
 */
head.load('/assets/javascripts/demo_common.js', '/assets/brat/client/src/util.js', function () {
  'use strict';
  var $ = Demo.$, $$ = Demo.$$;

  var german = {
    'mEx - Medical Information Extraction': 'mEx - Medizinische Informationsextraktion',
    'Input Text': 'Eingabetext', 'Semantics': 'Semantik', 'Syntax': 'Syntax', 'Processed Text': 'Verarbeiteter Text',
    'Named Entity Recognition': 'Erkennung benannter Entitäten', 'Classifier': 'Klassifikator',
    'Check all': 'Alle auswählen', 'GSCL only': 'Nur GSCL', 'Negation Detection': 'Negationserkennung',
    'Concept Normalization': 'Konzeptnormalisierung', 'Relation Extraction': 'Relationsextraktion'
  };

  Demo.ready(function () {
    var filters = JSON.parse(globalParams.filters);
    Demo.fillOptions($('#ner-filter'), filters.entities);
    Demo.fillOptions($('#re-filter'), filters.relations);
    if (globalParams.language !== 'en') {
      $$('.i18n').forEach(function (label) { label.textContent = german[label.textContent] || label.textContent; });
    }
    $('#articles').title = globalParams.language !== 'en' ? 'Artikel: ein Klick übernimmt den Text' : 'Articles: click one to take its text';
    Demo.initFilters();
    Demo.initModeSwitch(Demo.listArticles);
    $('#semantic-button').addEventListener('click', function () { Demo.analyze('/textToAnnotate'); });
    $('#analyze-button').addEventListener('click', function () { Demo.analyze(globalParams.syntaxUrl); });
  });
});
