// Stand-in for the ads SDK: gives an ad host its views.
package view;

public interface ViewProvider {
}
