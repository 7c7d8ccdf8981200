// Stand-in for Agora's camera capture framework (a device): the hook a frame preprocessor (a beauty
// filter) gives the capture manager.
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
  void initPreprocessor();

  void enablePreProcess(boolean enabled);
}
