package unnamed;

/**
 * Lite message holding the static device info, the dynamic device info and a monitoring event.
 */
public final class DeviceMonitoringReport extends LiteMessage implements MessageAccessor {
  public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 2;
  public static final int MONITORING_EVENT_FIELD_NUMBER = 3;
  private static volatile MessageParser PARSER;
  public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 1;
  private static final DeviceMonitoringReport DEFAULT_INSTANCE = new DeviceMonitoringReport();
  private int bitField0_;
  private DynamicDeviceInfo dynamicDeviceInfo_;
  private MonitoringEvent monitoringEvent_;
  private StaticDeviceInfo staticDeviceInfo_;

  static {
    LiteMessage.registerDefaultInstance(
      DeviceMonitoringReport.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      LiteMessageMethod method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "staticDeviceInfo_",
            "dynamicDeviceInfo_",
            "monitoringEvent_",
          };
          return LiteMessage.newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002",
              objects);
      }
      case 3: {
        return new DeviceMonitoringReport();
      }
      case 4: {
        return new LiteBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
         MessageParser parser = PARSER;
         if (parser == null) {
          synchronized (DeviceMonitoringReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser();
              PARSER = parser;
            }
          }
         }
         return parser;
      }
      default: {
        Checks3.unsupportedOperation();
        return null;
      }
    }
  }
}
