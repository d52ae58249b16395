// Stand-in for SmartRefreshLayout v1's layout interface (not served under this name).
package h0;

public interface i_2 {
}
