/*
 * Turns server beans for psychological tests into list items, detail entities, history results and
 * report records, and computes results from the options a user selects. toDetail parses the raw
 * topic text into topics, options, score ranges and answer analyses, using parseScoreRanges,
 * parseAnswerAnalyses and resolveNextIndex. resolveAnswer, totalScore, resolveResultText and
 * collectSelectedIndexes then read the selection flags left on those option objects.
 * restoreSelections and collectSelectedIndexes convert between those selections and a per-topic
 * list of 1-based option numbers, so a saved list can be reapplied to a freshly parsed detail. The
 * class keeps no state of its own and is reached through INSTANCE.
 */
package unnamed;

import com.jallenia.base.data.bean.PsychoTestingDetailBean;
import com.jallenia.base.data.bean.PsychoTestingListBean;
import com.jallenia.base.data.bean.PsychoTestingMyResultBean;
import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.calendar.entity.PsychoTestingTopicEntity;
import com.didichuxing.doraemonkit.util.GsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ReportSerializer {
   public static final ReportSerializer INSTANCE = new ReportSerializer();

   private ReportSerializer() {
   }

   // True when at least one "min-max分：" rule spans more than one line.
   private final boolean hasMultilineScoreRule(String text) {
      // Flag 34 is Pattern.DOTALL plus CASE_INSENSITIVE. DOTALL lets the lazy .*? run across line
      // breaks up to where the next rule starts a line, so a match containing \r\n means that
      // rule's description spans lines. The last rule has no following rule for the lookahead to
      // see, so it is never examined.
      Matcher matcher = Pattern.compile("\\d+-\\d+分：.*?(?=\\r\\n\\d+-\\d+分：)", 34).matcher(text);

      while(matcher.find()) {
         String group = matcher.group();
         if (StringsKt.contains(group, "\r\n", false)) {
            return true;
         }
      }

      return false;
   }

   // Parses rules of the form "min-max分：description" into score ranges.
   private final List parseScoreRanges(String text) {
      List ranges = new ArrayList<>();

      // The multi-line variant takes one extra line into each match, so a description can cover at
      // most two lines. A match may keep its trailing \r\n; only the final text chosen in
      // resolveResultText is trimmed.
      Pattern pattern = Pattern.compile(this.hasMultilineScoreRule(text) ? "\\d+-\\d+分：(.*)(\\r\\n)?(.*)(\\r\\n)?" : "\\d+-\\d+分：(.*)(\\r\\n)?");

      for(Matcher matcher = pattern.matcher(text); matcher.find(); ) {
         String group = matcher.group();
         // Example: "0-10分：calm\r\n" yields range text "0-10", bounds 0 and 10, and description
         // "calm\r\n". The pattern guarantees two digit runs around the dash, so bounds always has
         // two elements.
         String range = StringsKt.substringBefore(group, "分：", group);
         List bounds = StringsKt.split(range, new String[]{"-"}, false, 0);
         // Digits too large for an int fail to parse and fall back to 0.
         Integer parsed = StringsKt.toIntOrNull((String)bounds.get(0));
         int minScore;
         if (parsed != null) {
            minScore = parsed.intValue();
         } else {
            minScore = 0;
         }

         parsed = StringsKt.toIntOrNull((String)bounds.get(1));
         int maxScore;
         if (parsed != null) {
            maxScore = parsed.intValue();
         } else {
            maxScore = 0;
         }

         ranges.add(new ScoreRange(minScore, maxScore, StringsKt.substringAfter(group, "分：", group)));
      }

      return ranges;
   }

   // When bit 2 of the mask is set, the first topic with a selected option is used instead of selectTopicEntity.
   public static String resolveAnswerDefault(ReportSerializer serializer, PsychoTestingDetailEntity detailEntity, PsychoTestingTopicEntity selectTopicEntity, int mask, Object unused) {
      // With bit 2 clear, the given topic is used as is. Otherwise topics are scanned in list
      // order; if none has a selected option, the method throws NoSuchElementException instead of
      // returning an empty answer.
      if ((mask & 2) != 0) {
         for(Object item : detailEntity.getTopicList()) {
            PsychoTestingTopicEntity topic = (PsychoTestingTopicEntity)item;
            List<PsychoTestingTopicEntity.Option> options = topic.getOptions();
            if (options instanceof Collection && options.isEmpty()) {
               continue;
            }

            for(PsychoTestingTopicEntity.Option option : options) {
               if (option.isSelect()) {
                  return serializer.resolveAnswer(detailEntity, topic);
               }
            }
         }

         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }

      return serializer.resolveAnswer(detailEntity, selectTopicEntity);
   }

   private final List parseTags(String tags) {
      // Strips every double quote and splits on commas, so "\"a\",\"b\"" becomes [a, b]. A null
      // tag string gives an empty list, while an empty string gives a list with one empty tag.
      if (tags != null) {
         String cleaned = StringsKt.replace(tags, "\"", "", false);
         if (cleaned != null) {
            List parts = StringsKt.split(cleaned, new String[]{","}, false, 0);
            if (parts != null) {
               return parts;
            }
         }
      }

      return CollectionsKt.emptyList();
   }

   // Parses entries of the form "X：analysis" into key/value pairs.
   private final List parseAnswerAnalyses(String text) {
      List analyses = new ArrayList<>();

      // Without UNICODE_CHARACTER_CLASS, \w matches one ASCII letter, digit or underscore, so each
      // key is a single character. resolveResultText compares these keys with an option's answer.
      // The multi-line variant lets a value take one extra line.
      Pattern pattern = Pattern.compile(this.hasMultilineAnalysis(text) ? "\\w：(.*)(\\r\\n)?(.*)(\\r\\n)?" : "\\w：(.*)(\\r\\n)?");

      for(Matcher matcher = pattern.matcher(text); matcher.find(); ) {
         String group = matcher.group();
         String key = StringsKt.substringBefore(group, "：", group);
         // The value keeps any trailing \r\n; only the final result text is trimmed.
         String value = StringsKt.substringAfter(group, "：", group);
         analyses.add(new KeyValue(key, value));
      }

      return analyses;
   }

   // "->N" jumps to topic N (1-based); otherwise an option without an answer moves on to the next topic.
   private final int resolveNextIndex(String line, int index, String answer) {
      // Example: "B、No->5" gives target 5 and returns 4, the 0-based index of topic 5. A tail
      // after the last "->" that is not a number gives 0, and so -1. With no jump, an option that
      // carries an answer keeps the current index, since resolveAnswer stops at such an option and
      // never follows it.
      if ((new Regex("->\\d+")).containsMatchIn(line)) {
         Integer target = StringsKt.toIntOrNull(StringsKt.substringAfterLast(line, "->", line));
         if (target != null) {
            index = target.intValue();
         } else {
            index = 0;
         }

         --index;
      } else if (answer.length() <= 0) {
         ++index;
      }

      return index;
   }

   private final boolean hasMultilineAnalysis(String text) {
      // Splitting at each line that starts an "X：" entry leaves one piece per entry, plus any
      // leading text. A piece still holding \r\n shows that some entry runs over several lines,
      // which selects the longer pattern in parseAnswerAnalyses.
      Iterator iterator = (new Regex("\\r\\n\\w：")).split(text, 0).iterator();

      while(iterator.hasNext()) {
         String part = (String)iterator.next();
         if (StringsKt.contains(part, "\r\n", false)) {
            return true;
         }
      }

      return false;
   }

   /**
    * For non-members, inserts one extra item (first argument 1, id 0) at index min(2, size). In a
    * one-item list it goes after the first item; in longer lists it becomes the third. Members and
    * empty lists get the same list back. Otherwise a mutable copy is returned and the input is
    * left unchanged.
    */
   public final List<PsychoTestingItem> addAdIfNotMember(List<PsychoTestingItem> list) {
      if (UserInfoManager.INSTANCE.isMember() || list.isEmpty()) {
         return list;
      } else {
         List<PsychoTestingItem> items = CollectionsKt.toMutableList(list);
         int position = Math.min(2, list.size());
         items.add(position, new PsychoTestingItem(1, 0, null, null, null, null, null, null, false, false, 1022, null));
         return items;
      }
   }

   /**
    * Type 1 looks up the analysis whose key equals the chained answer from resolveAnswerDefault,
    * which throws if no topic has a selection. Type 2 takes the first score range in list order
    * whose inclusive bounds hold the total, so with 0-10 and 10-20 a score of 10 picks 0-10. Other
    * types, or no match, give an empty string. The trimmed text is stored as resultIntro and read
    * back.
    */
   public final String resolveResultText(PsychoTestingDetailEntity detailEntity) {
      int type = detailEntity.getType();
      String text = null;
      String resultIntro = "";
      if (type != 1) {
         if (type == 2) {
            int score = this.totalScore(detailEntity);
            ScoreRange matched = null;

            for(Object item : detailEntity.getScoreList()) {
               ScoreRange range = (ScoreRange)item;
               int minScore = range.getMinScore();
               if (score <= range.getMaxScore() && minScore <= score) {
                  matched = range;
                  break;
               }
            }

            if (matched != null) {
               text = matched.getDescription();
            }

            if (text != null) {
               resultIntro = text;
            }
         }
      } else {
         String answer = resolveAnswerDefault(this, detailEntity, null, 2, null);
         KeyValue matched = null;

         for(Object item : detailEntity.getAnalysisList()) {
            KeyValue analysis = (KeyValue)item;
            if (Objects.equals(analysis.getKey(), answer)) {
               matched = analysis;
               break;
            }
         }

         if (matched != null) {
            text = matched.getValue();
         }

         if (text != null) {
            resultIntro = text;
         }
      }

      detailEntity.setResultIntro(StringsKt.trim((CharSequence) resultIntro).toString());
      return detailEntity.getResultIntro();
   }

   // doQuestions holds the 1-based selected option per topic, 0 where the topic is unanswered.
   public final void restoreSelections(PsychoTestingDetailEntity detailEntity, List doQuestions) {
      // Each positive entry selects option answer-1 of the topic at the same position, and records
      // on that topic the position of the previously answered topic (0 for the first). Example:
      // [0, 2, 1] selects option 1 of topic 1 with lastIndex 0, and option 0 of topic 2 with
      // lastIndex 1. Entries beyond the topic or option lists are skipped, and earlier selections
      // are not cleared.
      Iterator iterator = doQuestions.iterator();
      int index = 0;
      int lastIndex = 0;

      while(iterator.hasNext()) {
         int answer = ((Number)iterator.next()).intValue();
         if (answer > 0) {
            PsychoTestingTopicEntity topic = (PsychoTestingTopicEntity)CollectionsKt.getOrNull(detailEntity.getTopicList(), index);
            if (topic != null) {
               topic.setLastIndex(lastIndex);
               PsychoTestingTopicEntity.Option option = (PsychoTestingTopicEntity.Option)CollectionsKt.getOrNull(topic.getOptions(), answer - 1);
               if (option != null) {
                  option.setSelect(true);
               }

               lastIndex = index;
            }
         }

         ++index;
      }

   }

   /**
    * A null bean or list gives an empty list. Null strings become "", vip and submit count as true
    * only when equal to 1, and every item is built with a first argument of 0.
    */
   public final List<PsychoTestingItem> toItems(PsychoTestingListBean bean) {
      List<PsychoTestingItem> items = new ArrayList<>();
      if (bean != null) {
         Iterable inners = bean.getList();
         if (inners != null) {
            for(Object element : inners) {
               PsychoTestingListBean.Inner inner = (PsychoTestingListBean.Inner)element;
               int id = inner.getId();
               String value = inner.getTitle();
               String title;
               if (value != null) {
                  title = value;
               } else {
                  title = "";
               }

               value = inner.getExcerpt();
               String excerpt;
               if (value != null) {
                  excerpt = value;
               } else {
                  excerpt = "";
               }

               value = inner.getCover();
               String cover;
               if (value != null) {
                  cover = value;
               } else {
                  cover = "";
               }

               value = inner.getDuration();
               String duration;
               if (value != null) {
                  duration = value;
               } else {
                  duration = "";
               }

               value = inner.getDoCount();
               String doCount;
               if (value != null) {
                  doCount = value;
               } else {
                  doCount = "";
               }

               List tags = this.parseTags(inner.getTags());
               boolean vip;
               if (inner.isVip() == 1) {
                  vip = true;
               } else {
                  vip = false;
               }

               Integer submit = inner.isSubmit();
               boolean submitted = submit != null && submit.intValue() == 1;

               items.add(new PsychoTestingItem(0, id, title, excerpt, cover, duration, doCount, tags, vip, submitted));
            }
         }
      }

      return items;
   }

   // 1-based selected option for every topic up to the last answered one, 0 where nothing is selected.
   public final List collectSelectedIndexes(PsychoTestingDetailEntity detailEntity) {
      List indexes = new ArrayList<>();
      List topics = detailEntity.getTopicList();
      // Scans backwards for the last topic that has any selected option; right after previous(),
      // nextIndex() is that topic's position. With no selection anywhere, lastSelected stays -1
      // and the result is empty.
      ListIterator topicIterator = topics.listIterator(topics.size());
      int lastSelected;

      search:
      while(true) {
         if (!topicIterator.hasPrevious()) {
            lastSelected = -1;
            break;
         }

         List<PsychoTestingTopicEntity.Option> options = ((PsychoTestingTopicEntity)topicIterator.previous()).getOptions();
         if (options instanceof Collection && options.isEmpty()) {
            continue;
         }

         for(PsychoTestingTopicEntity.Option option : options) {
            if (option.isSelect()) {
               lastSelected = topicIterator.nextIndex();
               break search;
            }
         }
      }

      Iterator iterator = detailEntity.getTopicList().iterator();

      // For each topic up to lastSelected, adds the 1-based position of its first selected option,
      // or 0 if none. Example: selections on option 1 of topic 0 and option 0 of topic 2, out of
      // four topics, give [2, 0, 1], which restoreSelections can read back.
      for(int index = 0; iterator.hasNext(); ++index) {
         PsychoTestingTopicEntity topic = (PsychoTestingTopicEntity)iterator.next();
         if (index <= lastSelected) {
            Iterator<PsychoTestingTopicEntity.Option> optionIterator = topic.getOptions().iterator();
            int selected = 0;

            while(true) {
               if (!optionIterator.hasNext()) {
                  selected = -1;
                  break;
               }

               if (optionIterator.next().isSelect()) {
                  break;
               }

               ++selected;
            }

            if (selected > -1) {
               indexes.add(selected + 1);
            } else {
               indexes.add(0);
            }
         }
      }

      return indexes;
   }

   public final ReportData toRecord(PsychoTestingDetailEntity detailEntity) {
      // Stamps the record with the current time and with the total score, which totalScore gives
      // as 0 for every type except 2.
      return new ReportData(detailEntity.getType(), detailEntity.getEntityId(), Calendar.getInstance().getTimeInMillis(), detailEntity.getResultIntro(), detailEntity.getResultData(), this.totalScore(detailEntity));
   }

   // Topics are separated by numbered lines ("1、"); a block may end with a score rule or an answer analysis section.
   public final PsychoTestingDetailEntity toDetail(PsychoTestingDetailBean bean) {
      PsychoTestingDetailEntity detail = new PsychoTestingDetailEntity(0, null, null, null, false, false, null, 0, null, null, null, null, null, null, 16383, null);
      if (bean != null) {
         detail.setEntityId(bean.getId());
         String value = bean.getTitle();
         String text;
         if (value != null) {
            text = value;
         } else {
            text = "";
         }

         detail.setTitle(text);
         value = bean.getCover();
         if (value != null) {
            text = value;
         } else {
            text = "";
         }

         detail.setCoverUrl(text);
         value = bean.getExcerpt();
         if (value != null) {
            text = value;
         } else {
            text = "";
         }

         detail.setExcerpt(text);
         boolean submitted = true;
         boolean vip;
         if (bean.isVip() == 1) {
            vip = true;
         } else {
            vip = false;
         }

         detail.setVip(vip);
         if (bean.isSubmit() != 1) {
            submitted = false;
         }

         detail.setSubmitted(submitted);
         detail.setTags(INSTANCE.parseTags(bean.getTags()));

         String testInfo;
         try {
            // The whole bean is serialized as JSON into testInfo; a null result or any exception
            // stores an empty string instead.
            testInfo = GsonUtils.toJson(bean);
            if (testInfo == null) {
               testInfo = "";
            }
         } catch (Exception e) {
            testInfo = "";
         }

         detail.setTestInfo(testInfo);
         List topics = new ArrayList<>();
         List scoreRanges = new ArrayList<>();
         List analyses = new ArrayList<>();
         String topicContent = bean.getTopicContent();
         if (topicContent != null) {
            // Splits before each line that starts with a number and "、". Every block after the
            // first therefore loses its number, while the first block keeps its prefix until the
            // title line drops everything up to "、".
            Iterable blocks = (new Regex("\\r\\n\\d+、")).split(topicContent, 0);
            if (blocks != null) {
               int topicIndex = 0;

               for(Object element : blocks) {
                  String block = (String)element;
                  PsychoTestingTopicEntity topic = new PsychoTestingTopicEntity();
                  List<PsychoTestingTopicEntity.Option> options = new ArrayList<>();
                  // A block holding the "【计分规则】" or "答题分析：" marker sets the type to 2 or 1 and is
                  // cut at the marker. The text before stays as the topic; the section after
                  // supplies resultData (what follows its first line break, trimmed) plus the
                  // ranges or analyses. A block without a marker sets type 0, so the type left on
                  // the detail is the one set by the last block.
                  if (StringsKt.contains(block, "【计分规则】", false)) {
                     detail.setType(2);
                     List parts = (new Regex("\\r\\n【计分规则】")).split(block, 0);
                     block = (String)parts.get(0);
                     detail.setResultData(StringsKt.trim((CharSequence) StringsKt.substringAfter((String)parts.get(1), "\r\n", (String)parts.get(1))).toString());
                     scoreRanges.addAll(INSTANCE.parseScoreRanges((String)parts.get(1)));
                  } else if (StringsKt.contains(block, "答题分析：", false)) {
                     detail.setType(1);
                     List parts = (new Regex("\\r\\n答题分析：")).split(block, 0);
                     block = (String)parts.get(0);
                     detail.setResultData(StringsKt.trim((CharSequence) StringsKt.substringAfter((String)parts.get(1), "\r\n", (String)parts.get(1))).toString());
                     analyses.addAll(INSTANCE.parseAnswerAnalyses((String)parts.get(1)));
                  } else {
                     detail.setType(0);
                  }

                  Iterator lineIterator = (new Regex("\\r\\n")).split(block, 0).iterator();

                  for(int lineIndex = 0; lineIterator.hasNext(); ++lineIndex) {
                     String line = (String)lineIterator.next();
                     if (lineIndex == 0) {
                        topic.setTitle(StringsKt.substringAfter(line, "、", line));
                     } else {
                        int score;
                        String optionText;
                        String answer;
                        // Example: "A、Often--3分->4" gives text "A. Often", score 3, no answer and
                        // next index 3. A line with "答案：" takes the text after it as the answer
                        // and scores 0.
                        if ((new Regex("--\\d+分")).containsMatchIn(line)) {
                           optionText = StringsKt.substringBefore(line, "--", line);
                           Integer parsed = StringsKt.toIntOrNull(StringsKt.substringBefore(StringsKt.substringAfter(line, "--", line), "分", StringsKt.substringAfter(line, "--", line)));
                           if (parsed != null) {
                              score = parsed.intValue();
                           } else {
                              score = 0;
                           }

                           answer = "";
                        } else if (StringsKt.contains(line, "答案：", false)) {
                           List parts = StringsKt.split(line, new String[]{"答案："}, false, 0);
                           optionText = (String)parts.get(0);
                           answer = (String)parts.get(1);
                           score = 0;
                        } else {
                           score = 0;
                           optionText = line;
                           answer = "";
                        }

                        options.add(new PsychoTestingTopicEntity.Option(StringsKt.trim((CharSequence) StringsKt.replaceFirst(StringsKt.substringBefore(optionText, "->", optionText), "、", ". ", false)).toString(), score, INSTANCE.resolveNextIndex(line, topicIndex, answer), answer, false));
                     }
                  }

                  topic.setOptions(options);
                  topics.add(topic);
                  detail.setTopicList(topics);
                  detail.setScoreList(scoreRanges);
                  detail.setAnalysisList(analyses);
                  // topicIndex counts blocks, giving resolveNextIndex the current topic's 0-based
                  // position.
                  ++topicIndex;
               }
            }
         }
      }

      return detail;
   }

   /**
    * Finds the first selected option of the topic and returns its answer if it is non-empty. An
    * empty answer follows the option's next index to another topic and resolves there, so a chain
    * of jump options ends at the first option that carries an answer. A topic with no selection
    * returns "".
    */
   public final String resolveAnswer(PsychoTestingDetailEntity detailEntity, PsychoTestingTopicEntity selectTopicEntity) {
      Iterator<PsychoTestingTopicEntity.Option> iterator = selectTopicEntity.getOptions().iterator();

      PsychoTestingTopicEntity.Option selected;
      do {
         if (!iterator.hasNext()) {
            selected = null;
            break;
         }

         selected = iterator.next();
      } while(!selected.isSelect());

      String answer;
      if (selected != null) {
         answer = selected.getAnswer();
         // An option without an answer continues at the topic it points to.
         if (answer.length() == 0) {
            return this.resolveAnswer(detailEntity, (PsychoTestingTopicEntity)detailEntity.getTopicList().get(selected.getNextIndex()));
         }
      } else {
         answer = "";
      }

      return answer;
   }

   /**
    * Only type 2 is scored. Each topic adds the score of its first selected option and unanswered
    * topics add nothing, so selected scores of 3, 0 and 2 total 5.
    */
   public final int totalScore(PsychoTestingDetailEntity detailEntity) {
      if (detailEntity.getType() != 2) {
         return 0;
      } else {
         int total = 0;

         for(Iterator topicIterator = detailEntity.getTopicList().iterator(); topicIterator.hasNext(); ) {
            Iterator<PsychoTestingTopicEntity.Option> optionIterator = ((PsychoTestingTopicEntity)topicIterator.next()).getOptions().iterator();

            while(optionIterator.hasNext()) {
               PsychoTestingTopicEntity.Option option = optionIterator.next();
               if (option.isSelect()) {
                  total += option.getScore();
                  break;
               }
            }
         }

         return total;
      }
   }

   /**
    * An empty list gives 0, and a list at least as long as the topic list gives the last topic's
    * index. Otherwise the result is the position of the last positive entry, or 0 if there is
    * none. Example: [2, 0, 3, 0] with six topics gives 2.
    */
   public final int lastAnsweredIndex(PsychoTestingDetailEntity detailEntity, List doQuestions) {
      if (doQuestions.isEmpty()) {
         return 0;
      }

      if (doQuestions.size() >= detailEntity.getTopicList().size()) {
         return detailEntity.getTopicList().size() - 1;
      }

      Iterator iterator = doQuestions.iterator();
      int lastIndex = 0;

      for(int index = 0; iterator.hasNext(); ++index) {
         if (((Number)iterator.next()).intValue() > 0) {
            lastIndex = index;
         }
      }

      return lastIndex;
   }

   /**
    * For each history entry, a type of 1 becomes 2 and any other value becomes 1. A missing title,
    * cover, time text or result text becomes "", and both result texts are trimmed.
    */
   public final List<TestResult> toHistoryItems(PsychoTestingMyResultBean bean) {
      List<TestResult> results = new ArrayList<>();
      if (bean != null) {
         Iterable items = bean.getList();
         if (items != null) {
            for(Object element : items) {
               PsychoTestingMyResultBean.Item item = (PsychoTestingMyResultBean.Item)element;
               int id = item.getId();
               int testId = item.getTestId();
               int type = 1;
               if (item.getType() == 1) {
                  type = 2;
               }

               PsychoTestingMyResultBean.Item.TestInfo testInfo = item.getTestInfo();
               String title;
               if (testInfo != null) {
                  title = testInfo.getTitle();
               } else {
                  title = null;
               }

               if (title == null) {
                  title = "";
               }

               String updatedTime = item.getUpdatedTime();
               if (updatedTime == null) {
                  updatedTime = "";
               }

               long time = DateFormatter.parseDateTime(updatedTime);
               PsychoTestingMyResultBean.Item.TestInfo coverInfo = item.getTestInfo();
               String cover;
               if (coverInfo != null) {
                  cover = coverInfo.getCover();
               } else {
                  cover = null;
               }

               if (cover == null) {
                  cover = "";
               }

               String resultIntro = item.getResultIntro();
               if (resultIntro == null) {
                  resultIntro = "";
               }

               resultIntro = StringsKt.trim((CharSequence) resultIntro).toString();
               String resultData = item.getResultData();
               if (resultData == null) {
                  resultData = "";
               }

               resultData = StringsKt.trim((CharSequence) resultData).toString();
               int score = item.getScore();
               int topicCount = item.getTopicCount();
               String doQuestions = item.getDoQuestions();
               List answers = null;
               if (doQuestions != null) {
                  try {
                     // doQuestions is read as a JSON array of integers, the list form
                     // restoreSelections takes. A null parse, or no doQuestions at all, gives an
                     // empty list.
                     answers = (List)GsonUtils.fromJson(doQuestions, (new IntListTypeToken()).getType());
                  } catch (Exception e) {
                     // Malformed JSON falls back to an empty list below.
                  }

                  if (answers == null) {
                     answers = CollectionsKt.emptyList();
                  }
               } else {
                  answers = CollectionsKt.emptyList();
               }

               boolean submitted;
               if (item.isSubmit() == 1) {
                  submitted = true;
               } else {
                  submitted = false;
               }

               results.add(new TestResult(0, id, testId, type, title, time, cover, resultIntro, resultData, score, topicCount, answers, submitted));
            }
         }
      }

      return results;
   }

   public final ReportData toRecordFromHistory(TestResult result) {
      // Unlike toRecord, keeps the stored time and score instead of taking the current time and
      // recomputing the score.
      return new ReportData(result.getType(), result.getTestId(), result.getTime(), result.getResultIntro(), result.getResultData(), result.getScore());
   }
}
