/*
 * The Medical Text Analytics page: annotates the input text with the checked filters, lists the
 * articles of the demo or tbase mode, and opens the other demos from their tabs.
 */
head.load('/assets/javascripts/demo_common.js', '/assets/brat/client/src/util.js', function () {
  'use strict';
  var $ = Demo.$;

  // The annotator's entity and relation types, offered as filters.
  var entityTypes = ['Medical_condition', 'Medication', 'Treatment', 'Process', 'Body_part', 'State_of_health',
    'Measurement', 'Biological_chemistry', 'Temporal_course', 'Dosing'];
  var relationTypes = ['hasState', 'has_measure', 'has_dosing', 'involves', 'has_time_info'];

  function options(types) {
    return types.map(function (type) { return {value: type, label: type.replace(/_/g, ' ')}; });
  }

  Demo.ready(function () {
    Demo.fillOptions($('#ner-filter'), options(entityTypes));
    Demo.fillOptions($('#re-filter'), options(relationTypes));
    Demo.initFilters();
    Demo.initDemoTabs();
    Demo.initModeSwitch(Demo.listArticles);
    $('#analyze-button').addEventListener('click', function () { Demo.analyze('/textToAnnotate'); });

    var sideBar = $('.side-bar'), button = $('.side-bar-button');
    button.title = 'Show or hide the articles';
    button.addEventListener('click', function () {
      var shown = sideBar.classList.toggle('slideIn');
      sideBar.classList.toggle('slideOut', !shown);
      $('.glyphicon-triangle-right', button).classList.toggle('hidden', shown);
      $('.glyphicon-triangle-left', button).classList.toggle('hidden', !shown);
    });
  });
});
