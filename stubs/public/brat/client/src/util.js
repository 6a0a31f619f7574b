/*
 * Stand-in for the client of the brat annotation renderer, which can't be had from a registry.
 * It offers the one call that the page scripts make, Util.embed(elementId, collData, docData), and
 * draws brat document data as plain HTML: the text with each entity marked and titled by its type
 * (negated entities struck through), and the relations listed beside it. Each mark is a
 * span.brat-entity whose data-id is the entity's id, for pages to attach hover and click to.
 * collData may give colours as {entity_types: [{type, bgColor}]}; other types get one from their name.
 */
var Util = (function () {
  'use strict';

  function colour(type, collData) {
    var known = ((collData && collData.entity_types) || []).filter(function (t) { return t.type === type; })[0];
    if (known && known.bgColor) return known.bgColor;
    var hash = 0;
    for (var i = 0; i < type.length; i++) hash = (hash * 31 + type.charCodeAt(i)) >>> 0;
    return 'hsl(' + (hash % 360) + ', 70%, 82%)';
  }

  function embed(elementId, collData, docData) {
    var element = document.getElementById(elementId);
    var text = docData.text || '';
    var negated = {};
    (docData.attributes || []).forEach(function (a) { if (a[1] === 'Negation') negated[a[2]] = true; });
    var entities = (docData.entities || []).map(function (e) {
      return {id: e[0], type: e[1], start: e[2][0][0], end: e[2][0][1]};
    }).sort(function (a, b) { return a.start - b.start || b.end - a.end; });
    var byId = {};
    entities.forEach(function (e) { byId[e.id] = e; });

    // Writes text[from, to) into parent, marking the entities of list (sorted, all inside it).
    // An entity inside another is drawn inside its mark; one that only partly overlaps is left out.
    function draw(parent, from, to, list) {
      var position = from;
      while (list.length) {
        var entity = list.shift();
        if (entity.start < position) continue;
        parent.appendChild(document.createTextNode(text.slice(position, entity.start)));
        var mark = document.createElement('span');
        mark.className = 'brat-entity' + (negated[entity.id] ? ' negated' : '');
        mark.setAttribute('data-id', entity.id);
        mark.setAttribute('data-type', entity.type);
        mark.title = entity.type + (negated[entity.id] ? ' (negated)' : '');
        mark.style.backgroundColor = colour(entity.type, collData);
        var inner = [];
        while (list.length && list[0].start < entity.end) {
          var next = list.shift();
          if (next.end <= entity.end) inner.push(next);
        }
        draw(mark, entity.start, entity.end, inner);
        parent.appendChild(mark);
        position = entity.end;
      }
      parent.appendChild(document.createTextNode(text.slice(position, to)));
    }

    var documentView = document.createElement('div');
    documentView.className = 'brat-document';
    var textView = document.createElement('div');
    textView.className = 'brat-text';
    draw(textView, 0, text.length, entities.slice());
    var relationList = document.createElement('ul');
    relationList.className = 'brat-relations';
    (docData.relations || []).forEach(function (r) {
      var from = byId[r[2][0][1]], to = byId[r[2][1][1]];
      if (!from || !to) return;
      var item = document.createElement('li');
      item.setAttribute('data-id', r[0]);
      item.setAttribute('data-type', r[1]);
      item.textContent = text.slice(from.start, from.end) + ' \u2192 ' + r[1] + ' \u2192 ' + text.slice(to.start, to.end);
      relationList.appendChild(item);
    });
    documentView.appendChild(textView);
    if (relationList.children.length) documentView.appendChild(relationList);
    element.innerHTML = '';
    element.appendChild(documentView);
  }

  return {embed: embed};
})();
