// Stand-in for an internal type of Google Play services' base client: a client holding its connected service.
package b5;

public interface TaskHolder {
    Object getService();
}
