// Replacement for MagicIndicator (not served): what a navigator hosted by MagicIndicator does.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  void onPageSelected(int position);

  void onPageScrollStateChanged(int state);

  /** Called when the navigator becomes MagicIndicator's child: build the tabs here. */
  void onAttachToMagicIndicator();

  void onDetachFromMagicIndicator();

  void notifyDataSetChanged();
}
