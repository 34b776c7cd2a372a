/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.config.RongConfigCenter (the RongCloud SDK is not
 * served here). Not the real library: where the app registers its item providers.
 *   RongConfigCenter.conversationConfig().addMessageProvider(provider): message rows and list
 *     summaries of the provider's message type (a registered provider wins over the built-in
 *     plain rendering);
 *   RongConfigCenter.conversationListConfig().getProviderManager().addProvider(provider):
 *     conversation-list rows (a registered provider wins over the built-in row).
 */
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RongConfigCenter {
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();

    private RongConfigCenter() {
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static final class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> providers = new CopyOnWriteArrayList<>();

        private ConversationConfig() {
            providers.add(new DefaultMessageItemProvider());
        }

        /** A provider of a class already registered replaces the earlier one (each App start registers). */
        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            providers.removeIf(p -> p.getClass() == provider.getClass());
            providers.add(providers.size() - 1, provider);
        }

        /** Index (the row's view type) of the first provider that shows this message. */
        public int getProviderIndex(UiMessage message) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(message)) {
                    return i;
                }
            }
            return providers.size() - 1;
        }

        public BaseMessageItemProvider<?> getProvider(int index) {
            return providers.get(index);
        }

        /** The provider that summarises this content in the conversation list. */
        public BaseMessageItemProvider<?> getMessageProvider(MessageContent content) {
            for (BaseMessageItemProvider<?> provider : providers) {
                if (provider.isSummaryType(content)) {
                    return provider;
                }
            }
            return providers.get(providers.size() - 1);
        }
    }

    public static final class ConversationListConfig {
        private final ProviderManager providerManager = new ProviderManager();

        private ConversationListConfig() {
        }

        public ProviderManager getProviderManager() {
            return providerManager;
        }
    }

    public static final class ProviderManager {
        private final List<BaseConversationProvider> providers = new CopyOnWriteArrayList<>();

        private ProviderManager() {
            providers.add(new BaseConversationProvider());
        }

        public void addProvider(BaseConversationProvider provider) {
            providers.removeIf(p -> p.getClass() == provider.getClass());
            providers.add(providers.size() - 1, provider);
        }

        public int getProviderIndex(BaseUiConversation conversation) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(conversation)) {
                    return i;
                }
            }
            return providers.size() - 1;
        }

        public BaseConversationProvider getProvider(int index) {
            return providers.get(index);
        }
    }
}
