// Stand-in for jsoup's HtmlTreeBuilderState.
package k.a.f;

public enum c_2 {
    Initial
}
