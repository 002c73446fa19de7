package unnamed

/**
 * 限行规则页（RestrictionRulesViewModel）的仓库：没有自己的数据来源，规则由页面从接口结果直接显示
 */
class RestrictionRuleState : BaseRepository()
