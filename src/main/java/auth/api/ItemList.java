/*
 * Wraps a raw List in a final field, keeping the caller's list uncopied.
 */
package auth.api;

import java.util.List;

public final class ItemList {
  public final List items;

  public ItemList(List items) {
    this.items = items;
  }
}
