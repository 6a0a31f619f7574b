/*
 * A tutorial button: steps through the elements .tutorial-step.page-1, .page-2, ... in order,
 * highlighting each with its label, with Next and Close.
 */
(function () {
  'use strict';

  function steps() {
    var found = [];
    for (var page = 1; document.querySelector('.tutorial-step.page-' + page); page++) {
      found.push(document.querySelector('.tutorial-step.page-' + page));
    }
    return found;
  }

  // The step's title, else its heading, its own text, or the heading before it.
  function label(step, number) {
    var heading = step.querySelector('h3, h4');
    var text = step.title || (heading && heading.textContent) || (step.tagName !== 'TEXTAREA' && step.textContent.trim());
    for (var before = step.previousElementSibling; !text && before; before = before.previousElementSibling) {
      if (/^H[1-4]$/.test(before.tagName)) text = before.textContent;
    }
    return (text || 'Step ' + number).trim().split('\n')[0];
  }

  function start() {
    var all = steps(), current = 0;
    var box = document.createElement('div');
    box.id = 'simple-tutorial-box';
    box.innerHTML = '<div class="simple-tutorial-text"></div><span class="simple-tutorial-count"></span>' +
      '<button class="btn btn-default btn-sm simple-tutorial-next">Next</button>' +
      '<button class="btn btn-default btn-sm simple-tutorial-close">Close</button>';
    document.body.appendChild(box);

    function show(index) {
      all.forEach(function (step, i) { step.classList.toggle('simple-tutorial-highlight', i === index); });
      var step = all[index];
      step.scrollIntoView({block: 'center'});
      var place = step.getBoundingClientRect();
      box.querySelector('.simple-tutorial-text').textContent = label(step, index + 1);
      box.querySelector('.simple-tutorial-count').textContent = (index + 1) + '/' + all.length;
      box.querySelector('.simple-tutorial-next').disabled = index === all.length - 1;
      box.style.top = (window.scrollY + place.bottom + 8) + 'px';
      box.style.left = (window.scrollX + Math.max(8, place.left)) + 'px';
    }

    box.querySelector('.simple-tutorial-next').addEventListener('click', function () { show(++current); });
    box.querySelector('.simple-tutorial-close').addEventListener('click', function () {
      all.forEach(function (step) { step.classList.remove('simple-tutorial-highlight'); });
      box.remove();
    });
    if (all.length) show(0);
  }

  document.addEventListener('DOMContentLoaded', function () {
    var button = document.createElement('button');
    button.id = 'simple-tutorial-start';
    button.className = 'btn btn-default';
    button.textContent = 'Tutorial';
    button.addEventListener('click', function () {
      if (!document.getElementById('simple-tutorial-box')) start();
    });
    document.body.appendChild(button);
  });
})();
