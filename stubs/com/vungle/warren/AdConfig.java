// Stand-in for the Vungle SDK: ad options (none used).
package com.vungle.warren;

public class AdConfig {
}
