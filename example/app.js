// A Titanium app's use of the module: every call and property once, then one upload.
var localytics = require('ti.localytics');

localytics.setCustomDimensions(['gold', 'beta']);
localytics.open();
localytics.tagScreen('Home');
localytics.tagEvent('Purchase', { item: 'hat', price: 12 });
localytics.tagEvent('Logout');

localytics.setCustomerId('c-42');
localytics.setCustomerEmail('ada@example.com');
localytics.setCustomerName('Ada');
localytics.customerName = 'Ada Lovelace';
localytics.customerId = 'c-43';
localytics.customerEmail = 'ada@example.org';
localytics.setCustomerData('name', localytics.customerName);

localytics.tagEvent('Score', { range: localytics.createRangedAttribute(15, [10, 20, 30]) });

localytics.setOptOut(true);
localytics.tagEvent('Hidden');
localytics.optOut = false;
localytics.setCustomerData('optOut', String(localytics.optOut));

localytics.close();
localytics.upload();
