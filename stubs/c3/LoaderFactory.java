// Stand-in for Glide's internal MultiModelLoaderFactory.
package c3;

public class LoaderFactory {
}
