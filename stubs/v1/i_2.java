// Stand-in for the mobile ads SDK's ad load error.
package v1;

public class i_2 {
}
