/*
 * Stand-in for the nhpup popup library: nhpup.popup(html) shows the HTML in a box by the mouse
 * until the mouse leaves the element that the current mouse event came from, or, called outside an
 * event, the element under the mouse.
 */
var nhpup = (function () {
  'use strict';
  var box = null, owner = null, mouse = {x: 0, y: 0, clientX: 0, clientY: 0};

  function place() {
    box.style.left = (mouse.x + 12) + 'px';
    box.style.top = (mouse.y + 12) + 'px';
  }

  function hide() {
    if (box) box.style.display = 'none';
    if (owner) owner.removeEventListener('mouseleave', hide);
    owner = null;
  }

  document.addEventListener('mousemove', function (event) {
    mouse.x = event.pageX;
    mouse.y = event.pageY;
    mouse.clientX = event.clientX;
    mouse.clientY = event.clientY;
    if (box && box.style.display !== 'none') place();
  });

  function popup(html) {
    if (!box) {
      box = document.createElement('div');
      box.id = 'pup';
      box.style.cssText = 'position:absolute;z-index:2000;max-width:320px;padding:6px 8px;background:#fff;' +
        'border:1px solid #888;border-radius:4px;box-shadow:0 2px 6px rgba(0,0,0,.3);font-size:12px;';
      document.body.appendChild(box);
    }
    hide();
    var event = window.event;
    if (event && event.pageX !== undefined) {
      mouse.x = event.pageX;
      mouse.y = event.pageY;
    }
    owner = event && event.target instanceof Element ? event.target : document.elementFromPoint(mouse.clientX, mouse.clientY);
    if (owner) owner.addEventListener('mouseleave', hide);
    box.innerHTML = html;
    box.style.display = 'block';
    place();
  }

  return {popup: popup};
})();
