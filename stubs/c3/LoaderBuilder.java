// Stand-in for Glide's internal ModelLoaderFactory.
package c3;

public interface LoaderBuilder {
    ModelLoader createLoader(LoaderFactory factory);
}
