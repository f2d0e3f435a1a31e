package common;

/** What can be given inherited attributes, giving a decorated node. */
public interface Decorable {
  DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite);
}
