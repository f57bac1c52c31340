// Stand-in for appcompat's internal MenuBuilder: a menu that can be closed and knows its root menu.
package j;

public class MenuBuilder {
    public boolean closed;

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        closed = true;
    }
}
