/*
 * The Similar Patient Records page: a patient's documents and their analytics, and the documents
 * most similar to the chosen one by the chosen method.
 */
head.load('/assets/javascripts/demo_common.js', '/assets/brat/client/src/util.js', function () {
  head.load('/assets/javascripts/patient_common.js', function () {
    'use strict';
    var $ = Demo.$;
    // After a search, the list follows the chosen document.
    var following = false;

    function search() {
      var chosen = Patients.chosen();
      if (!chosen.did) {
        Demo.status('Please select a document first.', true);
        return;
      }
      following = true;
      Demo.request('POST', '/similarPatients', {pid: chosen.pid, did: chosen.did, mode: Demo.mode(),
        method: $('#similar-document-method').value}).then(function (similar) {
        var list = $('.similar-documents-body ul');
        list.innerHTML = '';
        similar.forEach(function (entry) {
          var item = document.createElement('li');
          item.className = 'similar-document-display';
          item.textContent = entry.show_string;
          item.addEventListener('click', function () {
            Patients.choosePatient(entry.pid).then(function () { Patients.chooseDocument(entry.did); });
          });
          list.appendChild(item);
        });
      }, function (error) {
        Demo.status('The similar documents could not be found: ' + error.message, true);
      });
    }

    Demo.ready(function () {
      Patients.init({document: function () { if (following) search(); }});
      // The page's Search button.
      $('#summarization-submit').addEventListener('click', search);
    });
  });
});
