/*
 * Collects the distinct lowercase words of every string nested in a document, in first-seen order;
 * maps are walked by value, lists by item, and numbers add nothing.
 */
package telnenex.rest;

import com.mongodb.BasicDBList;
import com.mongodb.BasicDBObject;

import java.util.Collection;
import java.util.Map;

/**
 * Builds the word index of a document.
 */
public class Indexer {

  public BasicDBList buildIndex(BasicDBObject document) {
    BasicDBList index = new BasicDBList();
    addWords(document, index);
    return index;
  }

  private void addWords(Object value, BasicDBList index) {
    if (value instanceof Map<?, ?> map) {
      addWords(map.values(), index);
    } else if (value instanceof Collection<?> values) {
      values.forEach(item -> addWords(item, index));
    } else if (value instanceof String text) {
      // Underscore counts as a word character, so 'Print_Line HELLO' splits into print_line and
      // hello.
      for (String word : text.toLowerCase().split("\\W+")) {
        if (!word.isEmpty() && !index.contains(word)) {
          index.add(word);
        }
      }
    }
  }

}
