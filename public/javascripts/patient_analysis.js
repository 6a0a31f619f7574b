/*
 * The Longitudinal Patient Record Analysis page: a patient's documents and their analytics, the
 * summarization, the chronological view and the search over the patient's documents.
 */
head.load('/assets/javascripts/demo_common.js', '/assets/brat/client/src/util.js', function () {
  head.load('/assets/javascripts/patient_common.js', function () {
    'use strict';
    var $ = Demo.$, $$ = Demo.$$;

    // The findings date by date, each with its states and measures.
    function showChronological(answer) {
      var lines = [];
      answer.labels.forEach(function (label) {
        label.data.forEach(function (group) {
          group.target.forEach(function (target) {
            lines.push('<li><span class="chronological-date">' + Demo.escapeHtml(label.label_name) + '</span> ' +
              Patients.findingHtml(target) + '</li>');
          });
        });
      });
      $('.chronological-view-body').innerHTML = lines.length ? '<ul>' + lines.join('') + '</ul>' : '<p>No findings in this period.</p>';
    }

    // The chosen patient's documents whose text, or one of whose entities, holds the term.
    function search() {
      var term = $('#search-input').value.trim().toLowerCase(), chosen = Patients.chosen();
      var byEntity = $('input[name=search-type]:checked').value === 'entity-search';
      if (!chosen.pid || !term) {
        Demo.status('Please select a patient and enter a search term.', true);
        return;
      }
      Promise.all(chosen.documents.map(function (d) { return Patients.analysis(chosen.pid, d.id); })).then(function (docs) {
        var list = $('#search-result ul');
        list.innerHTML = '';
        docs.forEach(function (doc, i) {
          var found = byEntity ? doc.entities.some(function (e) { return e[3].toLowerCase().indexOf(term) >= 0; })
            : doc.text.toLowerCase().indexOf(term) >= 0;
          if (!found) return;
          var item = document.createElement('li');
          item.textContent = chosen.documents[i].date + ' ' + chosen.documents[i].id;
          item.addEventListener('click', function () { Patients.chooseDocument(chosen.documents[i].id); });
          list.appendChild(item);
        });
        if (!list.children.length) list.innerHTML = '<li class="no-result">No document holds this term.</li>';
      });
    }

    Demo.ready(function () {
      Patients.init({});
      $('#annotation-switch').addEventListener('click', function () {
        var off = $('#annotation-switch').classList.toggle('right');
        $('#candidates').classList.toggle('annotations-off', off);
      });
      $('#chronological-view-submit').addEventListener('click', function () {
        Patients.summary($('#chronological-view-period')).then(showChronological, function () {});
      });
      $('#search-submit').addEventListener('click', search);

      var components = $$('.utility-component'), current = 0;
      function showComponent(index) {
        current = (index + components.length) % components.length;
        components.forEach(function (component, i) { component.classList.toggle('active', i === current); });
      }
      $('.utility-slide-control-left').addEventListener('click', function () { showComponent(current - 1); });
      $('.utility-slide-control-right').addEventListener('click', function () { showComponent(current + 1); });
      showComponent(0);
    });
  });
});
