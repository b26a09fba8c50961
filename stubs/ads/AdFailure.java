// Stand-in for the mobile ads SDK's error when an ad cannot be shown.
package ads;

public class AdFailure {
}
