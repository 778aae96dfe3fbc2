/*
 * Fills outgoing event JSON from the host's settings properties and from device data. fillParams
 * picks one of two merges. When the item JSON has neither of two keys, putIfAbsent copies every
 * property to the top level. Otherwise fillEvent reuses or creates a nested object, copies chosen
 * keys, adds the screen size and stores the object back on the item. copyField and putIfAbsent
 * never replace keys that are already present, while the type-checked puts and the screen size in
 * fillEvent do replace them. fillTimestamp and fillDeviceInfo write through an EventBuilder. JSON
 * errors are printed and skipped, so one bad field does not stop the rest.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder extends BaseHandler {
    AdHost host;

    public PayloadBuilder(AdHost host) {
        this.host = host;
    }

    private void fillEvent(AdConfigItem item, AdSize properties) {
        JSONObject event;
        try {
            // getJSONObject throws when the key is missing or does not hold an object, and in that
            // case a fresh empty object is used.
            event = item.getJson().getJSONObject(DebugLog.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
            event = null;
        }

        if (event == null) {
            event = new JSONObject();
        }

        // copyField writes a key only when the event lacks it, so values already in the nested
        // object win over settings.
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));

        Object value;
        try {
            value = properties.get(DebugLog.decode(""));
            // Only String values are copied here, and unlike copyField this put replaces any value
            // the event already has.
            if (value instanceof String) {
                event.put(DebugLog.decode(""), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            value = properties.get(DebugLog.decode(""));
            if (value instanceof String) {
                event.put(DebugLog.decode(""), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A missing value reads as 0, and only exactly 1 becomes true. For example, 2 or 0
            // both store false.
            int flag = properties.getInt(DebugLog.decode(""), 0);
            event.put(DebugLog.decode(""), flag == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            value = properties.get(DebugLog.decode(""));
            // Strings and numbers pass this check; booleans, dates and other types are skipped.
            if (value instanceof String || value instanceof Number) {
                event.put(DebugLog.decode(""), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            value = properties.get(DebugLog.decode(""));
            if (value instanceof String || value instanceof Number) {
                event.put(DebugLog.decode(""), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            value = properties.get(DebugLog.decode(""));
            if (value instanceof String || value instanceof Number) {
                event.put(DebugLog.decode(""), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        // Width and height come from the system Resources rather than the host context, and they
        // replace any existing values.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        try {
            event.put(DebugLog.decode(""), displayMetrics.widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            event.put(DebugLog.decode(""), displayMetrics.heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));
        this.copyField(event, properties, DebugLog.decode(""));

        try {
            // The nested object is put back under its key: a reused object is simply re-put, and a
            // new one is attached here for the first time.
            item.getJson().put(DebugLog.decode(""), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks types in the order string, number, boolean, date and writes the first that matches. A
     * key that is already present, or that matches none of these types, is left out. Dates go
     * through ValueConverter.toJsonValue.
     */
    private void copyField(JSONObject json, AdSize properties, String key) {
        if (!json.has(key)) {
            if (properties.isString(key)) {
                try {
                    json.put(key, properties.getString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (properties.isNumber(key)) {
                try {
                    json.put(key, properties.getNumber(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (properties.isBoolean(key)) {
                try {
                    json.put(key, properties.getBoolean(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (properties.isDate(key)) {
                try {
                    json.put(key, ValueConverter.toJsonValue(properties.getDate(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void putIfAbsent(AdConfigItem item, AdSize properties) {
        JSONObject existing = item.getJson();
        final JSONObject json = existing == null ? new JSONObject() : existing;

        // The visitor adds each property under its own key only when absent, so fields the item
        // already has take precedence; dates are converted with ValueConverter.toJsonValue.
        properties.forEach(new AdSize.Visitor() {
            @Override
            public void visit(String key, Boolean value) {
                try {
                    if (!json.has(key)) {
                        json.put(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void visit(String key, Number value) {
                try {
                    if (!json.has(key)) {
                        json.put(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void visit(String key, String value) {
                try {
                    if (!json.has(key)) {
                        json.put(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void visit(String key, Date value) {
                try {
                    if (!json.has(key)) {
                        json.put(key, ValueConverter.toJsonValue(value));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void fillParams(AdConfigItem item, JSONObject params) {
        // Nothing is added when the settings have no properties.
        AdSize properties = this.host.getSettings().getProperties();
        if (properties != null) {
            // An item that has either key gets the properties in its nested event object instead
            // of at the top level.
            if (!item.getJson().has(DebugLog.decode("")) && !item.getJson().has(DebugLog.decode(""))) {
                this.putIfAbsent(item, properties);
            } else {
                this.fillEvent(item, properties);
            }
        }

    }

    @Override
    public void fillTimestamp(EventBuilder builder) {
        // Puts the current time as a Date object and leaves conversion to the builder.
        builder.put(DebugLog.decode(""), new Date());
    }

    @Override
    public boolean isEnabled(int code, String name) {
        // Accepts every code and name.
        return true;
    }

    @Override
    public void fillDeviceInfo(EventBuilder builder) {
        AdSettings settings = this.host.getSettings();
        // Every device field below is written between begin and end.
        builder.begin();
        // The updated state is written as 1 or 0 rather than as a boolean.
        builder.put(DebugLog.decode(""), settings.isUpdated() ? 1 : 0);
        builder.put(DebugLog.decode(""), settings.getVersionName());
        builder.put(DebugLog.decode(""), settings.getVersionCode());
        // The value is the three decoded strings joined in order.
        builder.put(DebugLog.decode(""), DebugLog.decode("") + DebugLog.decode("") + DebugLog.decode(""));
        builder.put(DebugLog.decode(""), NetworkUtils.getNetworkType(this.host.getContext()));
        builder.put(DebugLog.decode(""), settings.getPriority());
        builder.put(DebugLog.decode(""), settings.getRetryCount());
        int status = this.host.getStatusProvider().getStatusCode();
        // -1 means no status is available
        if (status != -1) {
            // With no status, the key is left out rather than written as -1.
            builder.put(DebugLog.decode(""), status);
        }

        builder.end();
    }
}
