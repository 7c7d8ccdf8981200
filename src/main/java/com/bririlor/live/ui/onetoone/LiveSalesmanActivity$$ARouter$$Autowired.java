package com.bririlor.live.ui.onetoone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter looks up an injector by class name for the screen's class and each of its superclasses,
 * so this one fills callInviteBean for every call screen (Video, Audio, NoMoneyActivityNew,
 * BeautyPreview). It is Java because callInviteBean is a protected field, which only code in the
 * same package can set. The extra is "bean", as the live route group declares it.
 */
public class LiveSalesmanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveSalesmanActivity substitute = (LiveSalesmanActivity)target;
    // A missing extra leaves the field null, and init then closes the screen.
    substitute.callInviteBean = substitute.getIntent().getParcelableExtra("bean");
  }
}
