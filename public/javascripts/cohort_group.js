/*
 * The Cohort Group page: a patient's documents and their analytics, and the summarization of the
 * patient's findings over a period.
 */
head.load('/assets/javascripts/demo_common.js', '/assets/brat/client/src/util.js', function () {
  head.load('/assets/javascripts/patient_common.js', function () {
    'use strict';
    Demo.ready(function () { Patients.init({}); });
  });
});
