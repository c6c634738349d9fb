/* Stand-in for the charting library (MPAndroidChart, not served here). */
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
