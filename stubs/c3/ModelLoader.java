// Stand-in for Glide's internal ModelLoader interface.
package c3;

public interface ModelLoader {
}
