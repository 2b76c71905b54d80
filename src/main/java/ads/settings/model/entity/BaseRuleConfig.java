/*
 * Abstract base for rule configs that makes the inherited init() do nothing and requires
 * subclasses to supply their exclusion list.
 */
package ads.settings.model.entity;

import java.util.List;

public abstract class BaseRuleConfig extends BaseConfig {

    @Override
    public void init() {
    }

    public abstract List<String> getRuleOutList();

}
