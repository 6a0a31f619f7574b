/*
 * The State Function page: a patient's documents and their analytics, and for the chosen patient
 * each finding's states and measures over time, drawn as a vis timeline. The page itself loads
 * neither vis nor the popup script.
 */
head.load('https://cdnjs.cloudflare.com/ajax/libs/vis/4.20.0/vis.min.js', '/assets/javascripts/demo_common.js',
  '/assets/brat/client/src/util.js', '/assets/javascripts/nhpup_1.1.js', function () {
  head.load('/assets/javascripts/patient_common.js', function () {
    'use strict';
    var $ = Demo.$;
    var timeline = null;

    // One row per finding, one item per date with the finding's states and measures.
    function draw(answer) {
      var groups = new vis.DataSet(), items = new vis.DataSet();
      answer.labels.forEach(function (label) {
        label.data.forEach(function (group) {
          group.target.forEach(function (target) {
            if (!groups.get(target.target_str)) groups.add({id: target.target_str, content: target.target_str});
            var values = target.data.map(function (d) { return d.target_str; });
            items.add({group: target.target_str, start: label.label_name, content: values.length ? values.join(', ') : '\u2713',
              title: target.data.map(function (d) { return d.relation_name + ': ' + d.target_str; }).join('\n')});
          });
        });
      });
      if (timeline) timeline.destroy();
      $('.state-function-body').innerHTML = '';
      timeline = new vis.Timeline($('.state-function-body'), items, groups, {stack: false});
    }

    Demo.ready(function () {
      Patients.init({
        patient: function () {
          // All of the patient's notes: a period of a hundred years.
          Patients.summary(1200).then(draw, function () {});
        }
      });
    });
  });
});
